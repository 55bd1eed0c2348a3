/*
 * Passes StateDetector flag changes to ApiManager's handler, so the flag is handled on that
 * handler's thread and not on the caller's.
 */
package app.apicore;

import android.os.Handler;

/**
 * Forwards state changes to ApiManager's handler as message 1.
 */
public final class ConnectionFlagNotifier implements StateDetector.StateListener {
    public final ApiManager manager;

    public ConnectionFlagNotifier(ApiManager manager) {
        this.manager = manager;
    }

    @Override
    public final void notifyFlag(boolean state) {
        Handler handler = manager.handler;
        // The boxed Boolean travels as the Message's obj, so the receiving handler has to unbox it
        // from there.
        handler.sendMessage(handler.obtainMessage(1, Boolean.valueOf(state)));
    }
}
