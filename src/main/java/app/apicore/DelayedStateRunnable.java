package app.apicore;

/**
 * Runnable that applies a state code to a client helper.
 */
public final class DelayedStateRunnable implements Runnable {

    public final ClientHelper helper;
    public final int stateCode;

    public DelayedStateRunnable(ClientHelper helper, int stateCode) {
        this.helper = helper;
        this.stateCode = stateCode;
    }

    @Override
    public final void run() {
        // Applies the stored code when run, usually after the delay it was posted with.
        helper.setState(stateCode);
    }
}
