/*
 * Boolean callback for VideoPlayerActivity: true calls keepScreenOn, false calls clearScreenOn,
 * and Unit is returned either way.
 */
package li.yapp.sdk.features.video.presentation.view;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KeepScreenOnToggle extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final VideoPlayerActivity activity;

    public KeepScreenOnToggle(VideoPlayerActivity activity) {
        // Arity 1 given to Lambda matches the single Boolean parameter of invoke.
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Boolean keepOn) {
        if (keepOn.booleanValue()) {
            this.activity.keepScreenOn();
        } else {
            this.activity.clearScreenOn();
        }
        return Unit.INSTANCE;
    }
}
