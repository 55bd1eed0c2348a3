/*
 * Clears a boolean state flag and then starts a coroutine in the captured scope, which runs
 * ScrollToNextEffect with the PagerScroller state holder. The flag is already false when invoke
 * returns, while the scroll happens later.
 */
package app.atom.carousel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import li.yapp.sdk.features.atom.presentation.view.composable.block.CarouselKt;
import li.yapp.sdk.features.atom.presentation.view.composable.block.PagerScroller;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

public final class CarouselNextAction extends Lambda implements Function0 {
    public final CoroutineScope scope;
    public final MutableState<Boolean> mutableStateHolder;
    public final MutableState<PagerScroller> mutableStateHolder2;

    public CarouselNextAction(CoroutineScope coroutineScope, MutableState<Boolean> mutableStateHolder, MutableState<PagerScroller> mutableStateHolder2) {
        super(0);
        this.scope = coroutineScope;
        this.mutableStateHolder = mutableStateHolder;
        this.mutableStateHolder2 = mutableStateHolder2;
    }

    @Override
    public final Object invoke() {
        this.mutableStateHolder.setValue(false);
        // The coroutine's own scope argument is ignored. The effect receives the holder itself
        // rather than its current value, so it works with whatever scroller the holder contains
        // when it reads it.
        kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object> scrollToNextEffect = (coroutineScope, continuation) -> ScrollToNextEffectKt.ScrollToNextEffect(this.mutableStateHolder2, continuation);
        // The launch runs asynchronously, so invoke returns before the scroll finishes.
        // It uses the default context and start mode.
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, scrollToNextEffect);
        return Unit.INSTANCE;
    }
}
