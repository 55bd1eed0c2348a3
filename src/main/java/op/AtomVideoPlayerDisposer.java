/*
 * Runs with a DisposableEffectScope receiver and hands back the disposal handle for the stored
 * PlayerView.
 */
package op;

import androidx.media3.ui.PlayerView;

import kotlin.jvm.functions.Function1;

import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideoKt$PlayerView$1$invoke$$inlined$onDispose$1;

import androidx.compose.runtime.DisposableEffectScope;

public final class AtomVideoPlayerDisposer extends kotlin.jvm.internal.Lambda implements Function1 {

    public final PlayerView playerView;

    public AtomVideoPlayerDisposer(PlayerView playerView) {
        super(1);
        this.playerView = playerView;
    }

    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
        // Builds a new handle on each call, always around the same stored playerView. A null scope
        // is rejected first.
        return new AtomVideoKt$PlayerView$1$invoke$$inlined$onDispose$1(this.playerView);
    }
}
