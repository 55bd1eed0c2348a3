/*
 * Holds no state; its constructor takes a ClientFactory but keeps nothing from it.
 */
package app.apicore;

public final class ClientHolder {

    public ClientHolder(ClientFactory factory) {}
}
