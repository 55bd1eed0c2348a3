/*
 * Kotlin predicate that is true only for a YLLink whose type is exactly "application/json"; a null
 * link or a null type gives false.
 */
package li.yapp.sdk.features.stampcard.presentation.view;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.model.gson.YLLink;

// Predicate for stampcard JSON links
public final class StampcardJsonLinkPredicate extends Lambda implements Function1 {
    public static final StampcardJsonLinkPredicate JsonLinkPredicate = new StampcardJsonLinkPredicate();

    public StampcardJsonLinkPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        YLLink linkRemote = (YLLink) obj;
        // areEqual tolerates null and compares exactly, so "application/json; charset=utf-8" or a
        // different case does not match.
        return Boolean.valueOf(Intrinsics.areEqual(linkRemote != null ? linkRemote.getType() : null, "application/json"));
    }
}
