/*
 * Adapts a VideoPlayerMediator.FilterFunction, held as a Kotlin Function1, to
 * java.util.function.Predicate so it can be used where Java filters are expected.
 */
package player;

import kotlin.jvm.internal.Intrinsics;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

import li.yapp.sdk.features.atom.presentation.view.composable.util.VideoPlayerMediator;

public final class VideoPlayerFilterPredicate implements Predicate {
    public final Function1 function;

    public VideoPlayerFilterPredicate(VideoPlayerMediator.FilterFunction fn) {
        this.function = fn;
    }

    @Override
    public final boolean test(Object value) {
        VideoPlayerMediator.Companion companion = VideoPlayerMediator.Companion;
        Function1 function1 = this.function;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        // The function must return a Boolean. Any other result throws ClassCastException, and null
        // throws NullPointerException on unboxing.
        return ((Boolean) function1.invoke(value)).booleanValue();
    }
}
