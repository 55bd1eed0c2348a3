/*
 * Handles a one-shot location lookup for the shop screen. It stores the location in the view
 * model, or shows a not-found message when it is null. In both cases it then marks the lookup
 * finished and re-renders the cells.
 */
package li.yapp.sdk.features.shop.presentation.view;

import android.location.Location;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.R;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel;

// Callback to get location
public final class YLShopLocationCallback extends Lambda implements Function1 {
    public final YLShopFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Location location = (Location) obj;
        YLShopFragment shopFragment = fragment;
        // A null location leaves the view model's location unchanged and only shows the message.
        if (location == null) {
            shopFragment.showMessage(R.string.common_message_not_found_location);
        } else {
            shopFragment.getViewModel().setLocation(location);
        }
        // Runs on both branches, so the cells are rendered whether or not a location was found.
        YLShopViewModel viewModel = shopFragment.getViewModel();
        viewModel.setFinishedGetLocation(true);
        viewModel.renderCells();
        return Unit.INSTANCE;
    }

    public YLShopLocationCallback(YLShopFragment yLShopFragment) {
        super(1);
        this.fragment = yLShopFragment;
    }
}
