/*
 * Holds a single PendingTask in its public target field.
 */
package app.dispatch2;

public final class StateHolder {
    public PendingTask target;
}
