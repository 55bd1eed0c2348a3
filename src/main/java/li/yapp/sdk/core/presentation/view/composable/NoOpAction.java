/*
 * Zero-argument function that returns Unit, shared as one INSTANCE built when the class loads
 * because it holds no state.
 */
package li.yapp.sdk.core.presentation.view.composable;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 何もしない (NoOp) ラムダ。
 */
public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE;

    public final Object invoke() {
        return Unit.INSTANCE;
    }

    static {
        INSTANCE = new NoOpAction();
    }

    public NoOpAction() {
        super(0);
    }
}
