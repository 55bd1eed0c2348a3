/*
 * Zero-argument callback that ends the stored YLPdfJsReaderActivity through finish() and returns
 * Unit, so Kotlin code can treat closing the PDF reader as a plain function.
 */
package li.yapp.sdk.features.ebook.presentation.view;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FinishYLPdfJsReaderAction extends Lambda implements Function0 {
    public final YLPdfJsReaderActivity $activity;

    public FinishYLPdfJsReaderAction(YLPdfJsReaderActivity yLPdfJsReaderActivity) {
        super(0);
        this.$activity = yLPdfJsReaderActivity;
    }

    @Override
    public final Object invoke() {
        this.$activity.finish();
        return Unit.INSTANCE;
    }
}
