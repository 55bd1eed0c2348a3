package li.yapp.sdk.features.video.presentation.view;

import jvm.LambdaBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Maps a Boolean to the activity's screen-on state: true keeps the screen on, false clears it. Any
 * other argument type fails the cast.
 */
public final class KeepScreenOnToggle extends LambdaBase implements Function1 {
    public final VideoPlayerActivity activity;

    public KeepScreenOnToggle(VideoPlayerActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            VideoPlayerActivity._access$keepScreenOn(this.activity);
        } else {
            VideoPlayerActivity._access$clearScreenOn(this.activity);
        }
        return Unit.INSTANCE;
    }
}
