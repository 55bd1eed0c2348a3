/*
 * Re-runs the ImageContent composable for one image page. The constructor captures the page data,
 * image index, width, height and change flags of a first call, and each invoke passes them back to
 * ImageContent together with the Composer it is given.
 */
package app.ebook.lambda;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.ebook.domain.entity.BookImageListPageData;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderKt;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

public final class BookReaderImageContentLambda extends Lambda implements Function2 {
    /**
     * Change flags captured from the first call; invoke sets bit 0 on them before each re-run.
     */
    public final int changed;
    public final int imageIndex;
    public final BookImageListPageData pageData;
    public final float width;
    public final float height;

    public BookReaderImageContentLambda(BookImageListPageData bookImageListPageData, int i, float f, float f10, int i10) {
        super(2);
        this.pageData = bookImageListPageData;
        this.imageIndex = i;
        this.width = f;
        this.height = f10;
        this.changed = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the Composer is used; the second argument must be a Number or the cast throws, and
        // its value is ignored.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set before updateChangedFlags, e.g. captured flags 6 become 7 and 7 stays 7.
        int i = this.changed | 1;
        BookReaderKt.ImageContent_T43hY1o(this.pageData, this.imageIndex, this.width, this.height, composer, RecomposeScopeImplKt.updateChangedFlags(i));
        return Unit.INSTANCE;
    }
}
