/*
 * TaskProxy.Listener whose complete method ActionRunnable type 0 calls.
 */
package app.dispatch2;

import app.tasks2.TaskProxy;

public final class StubCallback implements TaskProxy.Listener {
    public final void complete() {
        throw null;
    }
}
