/*
 * Kotlin predicate that is true for a YLLink whose href is non-null and non-empty; a null link
 * counts as having no href and yields false.
 */
package li.yapp.sdk.features.stampcard.presentation.view;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.model.gson.YLLink;

// Predicate for links with a non-empty href
public final class StampcardHrefPredicate extends Lambda implements Function1 {
    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final StampcardHrefPredicate INSTANCE = new StampcardHrefPredicate();

    public StampcardHrefPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        YLLink link = (YLLink) obj;
        String href = null;
        if (link != null) {
            href = link.href;
        }
        // Only the length is checked, so an href of a single space still passes.
        return Boolean.valueOf(!(href == null || href.length() == 0));
    }
}
