/*
 * Toggles the favorite state of a grid cell on click. It asks the list view model to change the
 * state for the cell's favorite id to the opposite of its current value, and hands it an updater
 * object built from the cell's binding and the cell itself.
 */
package valvilia.listeners;

import android.view.View;

import li.yapp.sdk.databinding.CellValviLiaListGridBinding;
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCell;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment$ItemListAdapter$FavoriteStateUpdater;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaListViewModel;

public final class FavoriteClickListener implements View.OnClickListener {
    public final YLValviLiaListFragment fragment;
    public final YLValviLiaCell cell;
    public final CellValviLiaListGridBinding binding;

    public FavoriteClickListener(YLValviLiaListFragment fragment, YLValviLiaCell cell, CellValviLiaListGridBinding binding) {
        this.fragment = fragment;
        this.cell = cell;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        YLValviLiaListFragment fragment = this.fragment;
        CellValviLiaListGridBinding binding = this.binding;
        YLValviLiaListViewModel viewModel = fragment.getViewModel();
        YLValviLiaCell cell = this.cell;
        // toggle the favorite state of the cell
        viewModel.changeFavoriteStatus(cell.getFavoriteId(), !cell.isFavorite(),
                new YLValviLiaListFragment$ItemListAdapter$FavoriteStateUpdater(binding, cell));
    }
}
