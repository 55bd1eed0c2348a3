/*
 * A shared do-nothing callback that takes a BookReaderPageState and returns Unit.
 */
package app.ebook.lambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState;

public final class BookReaderPageStateLambda extends Lambda implements Function1 {
    /**
     * The lambda holds no state, so this one instance can serve every caller.
     */
    public static final BookReaderPageStateLambda instance = new BookReaderPageStateLambda();

    public BookReaderPageStateLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Another argument type fails the cast, and null fails the check; otherwise nothing
        // happens.
        Intrinsics.checkNotNullParameter((BookReaderPageState) obj, "it");
        return Unit.INSTANCE;
    }
}
