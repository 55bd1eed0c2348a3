/*
 * Supplies the root composable content for YLBookReaderActivity: on each call it either skips the
 * group when Compose allows, or renders BookReader with the activity's BookReaderViewModel and a
 * callback that finishes the activity.
 */
package li.yapp.sdk.features.ebook.presentation.view;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderKtKt;

import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;

public final class BookReaderComposableContent extends Lambda implements Function2 {
    public final YLBookReaderActivity $activity;

    public BookReaderComposableContent(YLBookReaderActivity yLBookReaderActivity) {
        super(2);
        this.$activity = yLBookReaderActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Composer.Companion ignored = Composer.Companion;
            // ViewModelProvider is bound to the activity, so each recomposition gets the same
            // BookReaderViewModel instance instead of a new one.
            BookReaderKtKt.BookReader(new ViewModelProvider(this.$activity).get(BookReaderViewModel.class), new FinishYLBookReaderAction(this.$activity), composer, 8);
        }
        return Unit.INSTANCE;
    }
}
