/*
 * Runnable holding one target and running one of ten actions chosen by kind, so many deferred
 * operations can share one class. Among them: processing an image task, quitting a handler thread,
 * cancelling a pending surface future, refreshing a progressive period, tearing down a spherical
 * view's surface, invoking a stop callback and re-enabling photo-frame clicks. Kinds 3 and 4 only
 * call getClass on the target, which throws if it is null. Any kind above 8 takes the photo-frame
 * path.
 */
package app.tasks2;

import android.graphics.SurfaceTexture;
import android.os.HandlerThread;
import android.view.Surface;

import callbacks.RunTarget;

import com.appsflyer.internal.AFc1tSDK;

import internal.Intrinsics;

import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import li.yapp.sdk.features.photoframe.presentation.viewmodel.YLPhotoFrameViewModel;

import preview.PreviewImplementation;

import source.ProgressivePeriod;

import spherical.SphericalSurfaceView;

public final class DispatchRunnableB implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnableB(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((ImageTask) this.target).process();
                return;
            case 1:
                ((HandlerThread) this.target).quitSafely();
                return;
            case 2:
                ((PendingSurfaceRequest) this.target).future.cancel(true);
                return;
            case 3:
                ((RunTarget) this.target).getClass();
                return;
            case 4:
                ((PreviewImplementation) this.target).getClass();
                return;
            case 5:
                ProgressivePeriod period = (ProgressivePeriod) this.target;
                Map<String, String> headers = ProgressivePeriod.HEADERS;
                period.refresh();
                return;
            case 6:
                SphericalSurfaceView view = (SphericalSurfaceView) this.target;
                Surface surface = view.surface;
                // Listeners hear onSurfaceDestroyed before the texture and surface are released,
                // so they can stop using them first.
                if (surface != null) {
                    Iterator<SphericalSurfaceView.SurfaceListener> it = view.listeners.iterator();
                    while (it.hasNext()) {
                        it.next().onSurfaceDestroyed();
                    }
                }
                SurfaceTexture surfaceTexture = view.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                // The surface captured before the texture release is the one released here.
                if (surface != null) {
                    surface.release();
                }
                // Clearing both fields means a repeated teardown finds null and skips the
                // notifications and releases.
                view.surfaceTexture = null;
                view.surface = null;
                return;
            case 7:
                AFc1tSDK.a((AFc1tSDK) this.target);
                return;
            case 8:
                Function0 onStop = (Function0) this.target;
                Intrinsics.checkNotNullParameter(onStop, "$onStop");
                onStop.invoke();
                return;
            default:
                YLPhotoFrameViewModel viewModel = (YLPhotoFrameViewModel) this.target;
                YLPhotoFrameViewModel.Companion companion = YLPhotoFrameViewModel.Companion;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // The only state touched is clickEnabled, which is set back to true when this
                // runnable executes.
                viewModel.clickEnabled = true;
                return;
        }
    }
}
