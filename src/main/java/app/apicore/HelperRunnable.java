/*
 * Wraps ClientHelper.execute as a Runnable, so it can be queued wherever a Runnable is accepted;
 * it keeps only the helper reference.
 */
package app.apicore;

/**
 * Runnable that forwards execution to ClientHelper.
 */
public final class HelperRunnable implements Runnable {

    public final ClientHelper helper;

    public HelperRunnable(ClientHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void run() {
        helper.execute();
    }
}
