/*
 * Ties ApiManager registration to a LifecycleFragment's lifecycle. On start or resume it registers
 * itself only while pendingTasks has entries. On stop it clears the manager's current helper and
 * pending set, but only if the manager still points at this helper. Connection errors go straight
 * to the manager, and reconnect requests are queued on the manager's handler as message 3.
 */
package app.apicore;

import android.os.Handler;

import app.common.ConnectionResult;
import app.common.Listener;

/**
 * Lifecycle helper that registers with ApiManager while it has pending entries and detaches
 * from it when stopped.
 */
public final class ConnectionlessLifecycleHelper extends LifecycleCallback {

    public final ApiManager manager;
    public final androidx.collection.b_2 pendingTasks = new androidx.collection.b_2<>();

    public ConnectionlessLifecycleHelper(LifecycleFragment fragment, ApiManager manager, Listener listener) {
        super(fragment, listener);
        this.manager = manager;

        // Adding itself under this tag is what lets the fragment deliver the onStart, onResume and
        // onStop calls below.
        fragment.addCallback("ConnectionlessLifecycleHelper", this);
    }

    @Override
    public final void onResume() {
        if (!pendingTasks.isEmpty()) {
            manager.registerHelper(this);
        }
    }

    @Override
    public final void onStart() {
        started = true;
        if (!pendingTasks.isEmpty()) {
            manager.registerHelper(this);
        }
    }

    @Override
    public final void onStop() {
        started = false;
        ApiManager manager = this.manager;
        // The identity check and the clearing happen together under ApiManager.lock, so if another
        // helper has since become current, its pending set is left untouched.
        synchronized (ApiManager.lock) {
            if (manager.currentHelper == this) {
                manager.currentHelper = null;
                manager.pending.clear();
            }
        }
    }

    @Override
    public final void onError(ConnectionResult connectionResult, int i) {
        manager.reportConnectionFailure(connectionResult, i);
    }

    @Override
    public final void onReconnect() {
        Handler handler = manager.handler;
        handler.sendMessage(handler.obtainMessage(3));
    }
}
