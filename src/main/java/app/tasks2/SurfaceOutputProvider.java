/*
 * Declares a completer for a Void future, an empty SurfaceCallback interface and a submit entry
 * point that takes an OutputConfig.
 */
package app.tasks2;

import androidx.annotation.NonNull;

import futures.FutureAdapter;

import impl.ImageReaderProxy;
import impl.OutputConfig;

public final class SurfaceOutputProvider implements ImageReaderProxy {

    public FutureAdapter.Completer<Void> completer;

    public interface SurfaceCallback {
    }

    public final void submit(@NonNull OutputConfig config) {
        throw null;
    }
}
