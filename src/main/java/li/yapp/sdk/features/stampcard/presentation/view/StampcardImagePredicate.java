/*
 * Kotlin predicate that is true for a stampcard entry whose stamp type starts with "image/" and
 * whose stamp src is non-empty; a null entry yields false.
 */
package li.yapp.sdk.features.stampcard.presentation.view;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import li.yapp.sdk.features.stampcard.data.api.YLStampcardJSON;

// Predicate for entries whose stamp is an image with a source
public final class StampcardImagePredicate extends Lambda implements Function1 {
    public static final StampcardImagePredicate EntryImagePredicate = new StampcardImagePredicate();

    public StampcardImagePredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        YLStampcardJSON.Entry entry = (YLStampcardJSON.Entry) obj;
        // The prefix match is case-sensitive: type "image/png" with src "a.png" passes, while
        // "Image/png" fails. The src check runs only after the type matches.
        return Boolean.valueOf(entry != null && StringsKt.startsWith(entry.getImage().getStamp().getType(), "image/", false)
                && entry.getImage().getStamp().getSrc().length() > 0);
    }
}
