/*
 * Copies a tapped search-history entry into the cell's searchText and then tells the cell's
 * callback that a history item was clicked. Entries that are not Strings are ignored.
 */
package app.search;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.features.telretor.data.YLBioSearchBarCell;

public final class SearchHistoryItemClickListener implements AdapterView.OnItemClickListener {

    public final YLBioSearchBarCell cell;

    public SearchHistoryItemClickListener(YLBioSearchBarCell cell) {
        this.cell = cell;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        YLBioSearchBarCell.Companion companion = YLBioSearchBarCell.Companion;
        YLBioSearchBarCell cell = this.cell;
        Intrinsics.checkNotNullParameter(cell, "this$0");
        Intrinsics.checkNotNullParameter(adapterView, "adapterView");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        Object itemAtPosition = adapterView.getItemAtPosition(position);
        // A null or non-String item ends the handler before searchText is touched, so the callback
        // is not notified either.
        String str = itemAtPosition instanceof String ? (String) itemAtPosition : null;
        if (str == null) {
            return;
        }
        // searchText is set before historyItemClick runs, so a callback that reads the cell sees
        // the chosen entry.
        cell.searchText = str;
        YLBioSearchBarCell.YLBioSearchBarViewModelCallback callback = cell.callback;
        if (callback != null) {
            callback.historyItemClick();
        }
    }
}
