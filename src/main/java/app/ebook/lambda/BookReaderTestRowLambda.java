/*
 * Re-runs the TestRowReader composable: it keeps only the change flags, and each invoke passes
 * them with bit 0 set, plus the Composer it is given.
 */
package app.ebook.lambda;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

public final class BookReaderTestRowLambda extends Lambda implements Function2 {
    public final int changed;

    public BookReaderTestRowLambda(int i) {
        super(2);
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a Number; its value is ignored.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int i = this.changed | 1;
        BookReaderContainerKt.TestRowReader(composer, RecomposeScopeImplKt.updateChangedFlags(i));
        return Unit.INSTANCE;
    }
}
