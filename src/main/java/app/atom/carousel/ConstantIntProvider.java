package app.atom.carousel;

import kotlin.jvm.functions.Function0;

import internal.LambdaBase;

/**
 * Always returns the same captured index.
 */
public final class ConstantIntProvider extends LambdaBase implements Function0 {
    public final int index;

    public ConstantIntProvider(int i) {
        super(0);
        this.index = i;
    }

    @Override
    public final Object invoke() {
        return Integer.valueOf(this.index);
    }
}
