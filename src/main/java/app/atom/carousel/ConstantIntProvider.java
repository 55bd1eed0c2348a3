/*
 * A no-argument function that returns the same boxed integer, fixed at construction, on every
 * call.
 */
package app.atom.carousel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ConstantIntProvider extends Lambda implements Function0 {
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
