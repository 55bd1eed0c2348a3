/*
 * Maps a form layout and a page index to that page's title, falling back to an empty string. The
 * function keeps no state, so the single INSTANCE can be shared by every caller.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo;

public final class PageTitleFunction extends Lambda<String> implements Function2<FormLayoutInfo, Integer, String> {
    public static final PageTitleFunction INSTANCE = new PageTitleFunction();

    public PageTitleFunction() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final String invoke(FormLayoutInfo formLayoutInfo, Integer num) {
        List<FormLayoutInfo.Page> pages;
        FormLayoutInfo.Page page;
        String title;
        int intValue = num.intValue();
        String result = "";
        // A null layout, page list, page or title each leaves the empty string. The index must lie
        // within the page list's bounds, because List.get throws for an index outside them.
        if (!(formLayoutInfo == null || (pages = formLayoutInfo.getPages()) == null || (page = pages.get(intValue)) == null || (title = page.getTitle()) == null)) {
            result = title;
        }
        return result;
    }
}
