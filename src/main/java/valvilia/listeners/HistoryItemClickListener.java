/*
 * Reports a click on a search history row to the history adapter's listener. The history string is
 * looked up at click time in the adapter's current list, using the position captured when this
 * listener was built.
 */
package valvilia.listeners;

import android.view.View;

import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaFreeWordSearchFragment;

public final class HistoryItemClickListener implements View.OnClickListener {
    public final YLValviLiaFreeWordSearchFragment.HistoryAdapter adapter;
    public final int position;

    public HistoryItemClickListener(YLValviLiaFreeWordSearchFragment.HistoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        YLValviLiaFreeWordSearchFragment.HistoryAdapter adapter = this.adapter;
        String history = (String) adapter.getHistories().get(position);
        adapter.listener.onHistoryItemClick(history);
    }
}
