/*
 * Adapts a two-argument Kotlin function to Java's BiConsumer: the constructor stores the function,
 * and each accept call passes both arguments to it unchanged and drops its result.
 */
package app.adapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.function.BiConsumer;

import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.ar.presentation.YLMovieClipManager;
import li.yapp.sdk.features.ar.presentation.YLMovieClipManager$a;

public final class MovieClipBiConsumerA implements BiConsumer {
    public final Function2 callback;

    public MovieClipBiConsumerA(YLMovieClipManager$a yLMovieClipManager$a) {
        this.callback = yLMovieClipManager$a;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        YLMovieClipManager.Companion companion = YLMovieClipManager.Companion;
        Function2 function2 = this.callback;
        // Null-checks the stored function before each call, so a null function throws here rather
        // than at invoke.
        Intrinsics.checkNotNullParameter(function2, "$tmp0");
        function2.invoke(obj, obj2);
    }
}
