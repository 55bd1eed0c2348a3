/*
 * Callback handed to BookReader that closes the YLBookReaderActivity it was built with by calling
 * finish(), then returns Unit as a Kotlin Function0 must.
 */
package li.yapp.sdk.features.ebook.presentation.view;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FinishYLBookReaderAction extends Lambda implements Function0 {
    public final YLBookReaderActivity $activity;

    public FinishYLBookReaderAction(YLBookReaderActivity yLBookReaderActivity) {
        super(0);
        this.$activity = yLBookReaderActivity;
    }

    @Override
    public final Object invoke() {
        this.$activity.finish();
        return Unit.INSTANCE;
    }
}
