/*
 * Re-runs the PdfContent composable for one PDF page. The constructor captures the view model,
 * page data, page index, width, height and change flags, and each invoke hands them back to
 * PdfContent together with the Composer it receives.
 */
package app.ebook.lambda;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.ebook.domain.entity.BookPdfPageData;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderKt;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

public final class BookReaderPdfContentAltLambda extends Lambda implements Function2 {
    /**
     * Change flags from the captured call; each invoke sets bit 0 before use, e.g. 4 becomes 5.
     */
    public final int changed;
    public final int pageIndex;
    public final BookPdfPageData pageData;
    public final float width;
    public final BookReaderViewModel viewModel;
    public final float height;

    public BookReaderPdfContentAltLambda(BookReaderViewModel bookReaderViewModel, BookPdfPageData bookPdfPageData, int i, float f, float f10, int i10) {
        super(2);
        this.viewModel = bookReaderViewModel;
        this.pageData = bookPdfPageData;
        this.pageIndex = i;
        this.width = f;
        this.height = f10;
        this.changed = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the Composer is used; the second argument is unboxed and ignored, so it must be a
        // Number or the cast throws.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int i = this.changed | 1;
        BookReaderViewModel bookReaderViewModel = this.viewModel;
        BookReaderKt.PdfContent_BMayB_o(bookReaderViewModel, this.pageData, this.pageIndex, this.width, this.height, composer, RecomposeScopeImplKt.updateChangedFlags(i));
        return Unit.INSTANCE;
    }
}
