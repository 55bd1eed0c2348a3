/*
 * Adapts one stored target to whichever of its many callback interfaces a caller uses it through.
 * Only invoke reads the int type. Every other method casts target to the one class it expects, so
 * an instance works only through the interface that matches its target, and a mismatch throws
 * ClassCastException. Its callbacks forward values to Kotlin functions, run SQL on the event
 * store, clamp easing input, emit a stream value and store a future handle in a CaptureState.
 */
package app.dispatch2;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.j0_2;

import app.dispatch.ComponentFactory;
import app.handlers.ClampedCurve;
import app.calravo.handlers.EasingFunction;

import kotlin.jvm.internal.Intrinsics;

import com.appsflyer.internal.AFb1wSDK;
import com.appsflyer.internal.AFe1ySDK;
import com.appsflyer.internal.AFe1zSDK;

import coroutines.CoroutineLauncher;

import db.EventStore;

import engine.PlaybackSnapshot;
import engine.PlayerEngine;

import functions.AcceptConsumer;

import futures.FutureBridge;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

import li.yapp.sdk.core.rx.request.RequestObservableMapper;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaDescriptionFragment;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment;

import lifecycle.LifecycleScopes;

import logging.EventLogger;

import panel.SlideListener;
import panel.SlidingPanel;

import playback.ComponentProvider;

import player.DeviceDetails;
import player.PlayerApi;

import reactive.EmitterSource;

import stream.Stream;

public final class MultiListener implements FutureBridge.Attacher, EasingFunction, j0_2, ComponentProvider.Callback, AFe1zSDK, EventStore.Operation, EmitterSource, AcceptConsumer, SlideListener, ActivityResultCallback {
    private final int type;
    private final Object target;

    public MultiListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object value) {
        Form2InputPageFragment this$0 = (Form2InputPageFragment) target;
        ActivityResult result = (ActivityResult) value;
        Form2InputPageFragment.Companion companion = Form2InputPageFragment.Companion;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The result is handled in a coroutine launched on the fragment's lifecycle scope, with
        // the fragment and the ActivityResult given to LocationSettingResultEmitter.
        CoroutineLauncher.launch(LifecycleScopes.scopeOf(this$0), null, 0, new Form2InputPageFragment.LocationSettingResultEmitter(this$0, result, null), 3);
    }

    @Override
    public final void accept(Object item) {
        Function1 action = (Function1) target;
        YLCouponDetailViewModel.Companion me = YLCouponDetailViewModel.Companion;
        Intrinsics.checkNotNullParameter(action, "$tmp0");
        action.invoke(item);
    }

    @Override
    public final Object apply(Object obj) {
        String sql = (String) target;
        SQLiteDatabase db = (SQLiteDatabase) obj;
        EventLogger logger = EventStore.LOGGER;
        // The caller's SQL runs first and the cleanup second, so the cleanup sees whatever the
        // first statement changed. For example, a row at 16 attempts is deleted and one at 15
        // stays. The operation result is always null.
        SQLiteStatement statement = db.compileStatement(sql);
        statement.execute();
        SQLiteStatement cleanup = db.compileStatement("DELETE FROM events WHERE num_attempts >= 16");
        cleanup.execute();
        return null;
    }

    @Override
    public final void onSlide(SlidingPanel panel, float slideOffset) {
        YLValviLiaDescriptionFragment me = (YLValviLiaDescriptionFragment) target;
        YLValviLiaDescriptionFragment.Companion companion = YLValviLiaDescriptionFragment.Companion;
        Intrinsics.checkNotNullParameter(me, "this$0");
        // Closes only once: isClosing is set before closeDescription, so later slide callbacks
        // skip it. The int threshold is compared with the float offset, so with a threshold of 0
        // an offset of 0.3 closes and an offset of 0 does not.
        if (((Number) me.closeThreshold.getValue()).intValue() < slideOffset && !me.isClosing) {
            me.isClosing = true;
            me.closeDescription();
        }
    }

    @Override
    public final void subscribe(Stream.Emitter completer) {
        RequestObservableMapper instance = RequestObservableMapper.instance;
        // A cancelled emitter gets neither a value nor completion. Otherwise a null target throws
        // IllegalArgumentException before anything is emitted, and a non-null target is emitted
        // once, followed by complete.
        if (!completer.isCancelled()) {
            Object result = target;
            if (result == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            completer.emit(result);
            completer.complete();
        }
    }

    @Override
    public final String attach(FutureBridge.Handle completer) {
        CaptureState state = (CaptureState) target;
        // Stores the handle in the CaptureState so code holding that state can reach the future;
        // the returned string names this attachment.
        state.completer = completer;
        return "CaptureCompleteFuture";
    }

    @Override
    public final void e(Bundle bundle, String str) {
        Function2 action = (Function2) target;
        Intrinsics.checkNotNullParameter(action, "$tmp0");
        Intrinsics.checkNotNullParameter(str, "p0");
        // The order flips: the Function2 receives the string first and the bundle second.
        action.invoke(str, bundle);
    }

    @Override
    public final double transform(double input) {
        ClampedCurve me = (ClampedCurve) target;
        Intrinsics.checkNotNullParameter(me, "this$0");
        // Input is clamped to [min, max] before the inner curve sees it. With min 0 and max 1, an
        // input of 1.4 becomes 1.0 and -0.2 becomes 0.0. coerceIn throws IllegalArgumentException
        // if min is greater than max.
        double clipped = RangesKt.coerceIn(input, me.min, me.max);
        return me.curve.transform(clipped);
    }

    @Override
    public final void invoke(Object event) {
        // Type 3 reports the snapshot's playbackError and type 4 the device details to the
        // listener passed as event. Any other type only dereferences the event as a
        // ComponentFactory, so a null event throws NullPointerException.
        switch (type) {
            case 3:
                PlaybackSnapshot holder = (PlaybackSnapshot) target;
                PlayerApi.EventListener listener = (PlayerApi.EventListener) event;
                int i = PlayerEngine.counter;
                listener.onPlayerErrorChanged(holder.playbackError);
                break;
            case 4:
                DeviceDetails deviceInfo = (DeviceDetails) target;
                PlayerApi.EventListener listener2 = (PlayerApi.EventListener) event;
                listener2.onDeviceInfoChanged(deviceInfo);
                break;
            default:
                ((ComponentFactory) event).getClass();
                break;
        }
    }

    @Override
    public final void onRemoteConfigUpdateFinished(AFe1ySDK configuration) {
        AFb1wSDK.a((AFb1wSDK) target, configuration);
    }
}
