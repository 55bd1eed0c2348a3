package li.yapp.sdk.features.ebook.presentation.view;

import il.n_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderKt;

import x0.f0_2;
import x0.j_2;

/**
 * Composable body of the book reader screen, taking the composer and a changed-flags int.
 */
public final class BookReaderComposableContent extends n_2 implements Function2 {
    public final YLBookReaderActivity $activity;

    public BookReaderComposableContent(YLBookReaderActivity yLBookReaderActivity) {
        super(2);
        this.$activity = yLBookReaderActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        // Skip when bits 0, 1 and 3 of the flags equal 2 and the composer allows skipping;
        // anything else composes again.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.g()) {
            composer.B();
        } else {
            f0_2.b ignored = f0_2.a_5;
            // The trailing 8 is the changed-flags value handed on to BookReader.
            BookReaderKt.BookReader(YLBookReaderActivity._access$getViewModel(this.$activity), new FinishYLBookReaderAction(this.$activity), composer, 8);
        }
        return Unit.INSTANCE;
    }
}
