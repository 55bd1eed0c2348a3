/*
 * Shared capture state: a finished flag and the future handle that MultiListener.attach stores in
 * completer.
 */
package app.dispatch2;

import futures.FutureBridge;

public final class CaptureState {
    public boolean finished;
    public FutureBridge.Handle<Void> completer;
}
