/*
 * Routes clicks by actionType. The possible actions are calling c_2.a on a c_2 target, reloading a
 * list fragment, invoking a price item's onClickItem, dismissing a check-in dialog, or reporting a
 * favorite toggle from a shop card. Every branch casts target unchecked, so actionType and target
 * type must be paired at construction. The shop-card branch only reads view model state and passes
 * it to the card's callback; it changes nothing itself.
 */
package app.ui.handlers;

import android.view.View;

import androidx.media3.ui.c_2;

import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment;
import li.yapp.sdk.features.valvilia.presentation.view.item.SearchPriceItem;
import li.yapp.sdk.features.shop.presentation.view.YLCheckinDialog;
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopListCard;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopListCardViewModel;
import li.yapp.sdk.model.gson.YLAnalyticsEvent;

// Shared click listener; actionType selects which target's action runs
public final class ListItemClickListener implements View.OnClickListener {
    public final int actionType;
    public final Object target;

    public ListItemClickListener(int actionType, Object target) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (actionType) {
            case 0: {
                c_2 self = (c_2) target;
                c_2.a(self);
                return;
            }
            case 1: {
                YLValviLiaListFragment f = (YLValviLiaListFragment) target;
                f.reloadData();
                return;
            }
            case 2: {
                SearchPriceItem i = (SearchPriceItem) target;
                i.onClickItem.invoke();
                return;
            }
            case 3: {
                YLCheckinDialog f = (YLCheckinDialog) target;
                f.dismiss();
                return;
            }
            case 4:
            // Action 4 and every unlisted value reach the shop-card branch.
            default: {
                YLShopListCard card = (YLShopListCard) target;
                YLShopListCard.CallBack callBack = card.callBack;
                // With no callback registered, the click is ignored and the view model is never
                // read.
                if (callBack != null) {
                    YLShopListCardViewModel vm = card.viewModel;
                    String shopId = vm.getShopId();
                    // Sends the state the shop would have after the tap. A shop that is currently
                    // a favorite yields false.
                    boolean favorite = !vm.isFavorite();
                    YLAnalyticsEvent categoryEvent = vm.getAnalyticsEvent();
                    // getAnalyticsEvent is read twice and null-checked each time. A missing event
                    // sends null for both category and label instead of failing.
                    String category = categoryEvent != null ? categoryEvent.getCategory() : null;
                    YLAnalyticsEvent labelEvent = vm.getAnalyticsEvent();
                    callBack.favoriteClick(shopId, favorite, category,
                            labelEvent != null ? labelEvent.getLabel() : null);
                }
                return;
            }
        }
    }
}
