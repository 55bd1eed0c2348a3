/*
 * Handles the keyboard's done action for a bio search bar. It hides the soft keyboard, builds a
 * copy of the cell's link with the encoded search text appended to its href, and hands that link
 * to the cell's callback for redirection. All state is read from the YLBioSearchBarCell passed in.
 * When the callback is null, neither the keyboard is hidden nor any redirect made.
 */
package app.search;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import li.yapp.sdk.features.telretor.data.YLBioSearchBarCell;
import li.yapp.sdk.model.gson.YLLink;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final YLBioSearchBarCell cell;

    public SearchEditorActionListener(YLBioSearchBarCell cell) {
        this.cell = cell;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        YLBioSearchBarCell.Companion companion = YLBioSearchBarCell.Companion;
        YLBioSearchBarCell cell = this.cell;
        Intrinsics.checkNotNullParameter(cell, "this$0");
        boolean hasType = true;
        // 6 is EditorInfo.IME_ACTION_DONE
        if (actionId == 6) {
            YLBioSearchBarCell.YLBioSearchBarViewModelCallback callback = cell.callback;
            if (callback != null) {
                Intrinsics.checkNotNull(textView);
                callback.hideSoftwareKeyboard(textView);
            }
            // With an empty href the event is still consumed (true is returned), but no link is
            // built and no redirect happens.
            if (cell.getLink().href.length() > 0) {
                YLLink originalLink = cell.getLink();
                // A fresh YLLink is built so the cell's own link keeps its href; that original
                // href is passed separately to the callback below.
                YLLink searchLink = new YLLink();
                searchLink.href = originalLink.href;
                searchLink.setType(originalLink.getType());
                searchLink.setTitle(originalLink.getTitle());
                searchLink.setRel(originalLink.getRel());
                // An empty type falls back to application/json; for example, type "" becomes
                // application/json, while a non-empty type is copied unchanged.
                if (searchLink.getType().length() == 0) {
                    hasType = false;
                }
                if (!hasType) {
                    searchLink.setType("application/json");
                }
                try {
                    // the search text is appended URL-encoded twice
                    String encode = URLEncoder.encode(URLEncoder.encode(cell.searchText, "utf-8"), "utf-8");
                    Intrinsics.checkNotNullExpressionValue(encode, "encode(...)");
                    searchLink.href = searchLink.href + encode;
                } catch (UnsupportedEncodingException e) {
                    e.getMessage();
                }
                YLBioSearchBarCell.YLBioSearchBarViewModelCallback callback2 = cell.callback;
                if (callback2 != null) {
                    // The callback receives the built link together with the cell's unmodified
                    // href and the raw, unencoded search text.
                    callback2.redirectFromSearchEntry(searchLink, cell.getLink().href, cell.searchText);
                }
            }
            return true;
        }
        // Any other action returns false, so the TextView applies its default handling.
        return false;
    }
}
