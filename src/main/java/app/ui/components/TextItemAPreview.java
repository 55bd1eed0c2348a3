package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import il.LambdaBase;

import li.yapp.sdk.features.atom.presentation.view.composable.item.TextItemAKt;

import app.codec.ChangedFlagsUtils;

import x0.Composer;

/**
 * Re-invokes the TextItemA preview with the caller's changed flags. The second argument is read
 * but ignored.
 */
public final class TextItemAPreview extends LambdaBase implements Function2 {
    public final int $$changed;

    public TextItemAPreview(int i) {
        super(2);
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The lowest bit is set before the flags are updated, so every re-invocation passes it.
        TextItemAKt._access$Preview(composer, ChangedFlagsUtils.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
