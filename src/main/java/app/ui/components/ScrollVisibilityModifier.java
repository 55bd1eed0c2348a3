package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import hl.Function3;

import il.Intrinsics;
import il.LambdaBase;

import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerState;
import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerStateKt;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;

import rc.StateFactory;

import x0.ComposableDefaults;
import x0.Composer;
import x0.MutableStateHolder;

/**
 * Composed modifier that attaches a visibility listener which reports when the element enters or
 * leaves the enclosing scrollable container.
 */
public final class ScrollVisibilityModifier extends LambdaBase implements Function3 {

    public final Function1<Boolean, Unit> onVisibilityChanged;

    public ScrollVisibilityModifier(Function1<? super Boolean, Unit> function1) {
        super(3);
        this.onVisibilityChanged = (Function1<Boolean, Unit>) function1;
    }

    @Override // hl.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Modifier result;
        Intrinsics.f(modifier, "$this$composed");
        composer.s(171827303);
        ComposableDefaults.ComposableDefaultsBuilder defaults = ComposableDefaults.DEFAULT;
        composer.s(485605224);
        // The state is created once and then reused across recompositions. Without this, every
        // recomposition would reset it and the same transition could be reported again.
        Object remembered = composer.u();
        if (remembered == Composer.Companion.Empty) {
            // The state starts as not visible, so an element that first appears invisible triggers
            // no callback, while one that first appears visible reports true.
            remembered = StateFactory.mutableStateOf(Boolean.FALSE);
            composer.m(remembered);
        }
        MutableStateHolder visibleState = (MutableStateHolder) remembered;
        composer.F();
        // The container state comes from the composition local and is read on every composition,
        // so the listener always uses the current container.
        AtomScrollableContainerState state = (AtomScrollableContainerState) composer.t(AtomScrollableContainerStateKt.getLocalAtomScrollableContainerState());
        result = OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, new ScrollVisibilityListener(state, this.onVisibilityChanged, visibleState));
        composer.F();
        return result;
    }
}
