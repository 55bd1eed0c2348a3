/*
 * One click listener serves four screens, choosing its behaviour from the kind code given at
 * construction and casting target and payload to the types that kind expects. Kind 0 restarts the
 * app from the auth activity and dismisses a snackbar held in a Ref. Kind 1 redirects through a
 * favorites toolbar link, and kind 2 forwards a point-card component to its view model. Every
 * other kind toggles a shop's favorite flag. Objects of the wrong types for the kind fail with
 * ClassCastException at click time.
 */
package app.auth.ui;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.internal.Ref;

import li.yapp.sdk.config.YLRouter;
import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity;
import li.yapp.sdk.features.favorite.data.api.YLFavoriteJSON;
import li.yapp.sdk.features.favorite.presentation.view.YLFavoriteFragment;
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardContentFragment;
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData;
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment;
import li.yapp.sdk.model.YLRedirectConfig;
import li.yapp.sdk.model.gson.YLAnalyticsEvent;
import li.yapp.sdk.model.gson.YLLink;

public final class ViewClickHandler implements View.OnClickListener {
    public final Object payload;
    public final Object target;
    /**
     * The values 0, 1 and 2 select the explicit cases; every other value falls into the
     * shop-favorite default.
     */
    public final int kind;

    public ViewClickHandler(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View it) {
        int i = this.kind;
        final Object payload = this.payload;
        final Object target = this.target;
        switch (i) {
            case 0:
                YLAuthActivity this$0 = (YLAuthActivity) target;
                Ref.ObjectRef $snackbar = (Ref.ObjectRef) payload;
                YLAuthActivity.Companion companion = YLAuthActivity.Companion;
                // The restart is requested before the snackbar is dismissed, and a null element in
                // the Ref skips the dismissal.
                YLRouter.Companion.restartApp(this$0);
                BaseTransientBottomBar snackbar = (Snackbar) $snackbar.element;
                if (snackbar != null) {
                    snackbar.dismiss();
                }
                return;
            case 1:
                YLFavoriteJSON.Toolbar $toolbar = (YLFavoriteJSON.Toolbar) target;
                YLFavoriteFragment this$02 = (YLFavoriteFragment) payload;
                YLFavoriteFragment.Companion companion2 = YLFavoriteFragment.Companion;
                // redirect to the first link that can be loaded
                for (YLLink link : $toolbar.getLink()) {
                    if (link.canLoadUrl()) {
                        YLRedirectConfig.Companion.from(this$02).fakeEntry(link).redirect();
                        return;
                    }
                }
                // When no link in the toolbar can load a URL, the click does nothing.
                return;
            case 2:
                YLPointCardContentFragment this$03 = (YLPointCardContentFragment) target;
                PointCardLayout.Component $component = (PointCardLayout.Component) payload;
                YLPointCardContentFragment.Companion companion3 = YLPointCardContentFragment.Companion;
                this$03.getViewModel().onCellClick($component);
                return;
            default:
                YLShopFragment this$04 = (YLShopFragment) target;
                YLShopDetailData $shopCell = (YLShopDetailData) payload;
                YLShopFragment.Companion companion4 = YLShopFragment.Companion;
                String id = $shopCell.getId();
                // The requested favorite state is the inverse of the cell's current one, so a
                // favorited shop is unfavorited.
                boolean z = !$shopCell.isFavorite();
                YLAnalyticsEvent analyticsEvent = $shopCell.getAnalyticsEvent();
                String label = null;
                // Category and label come from the cell's analytics event when it is present;
                // without one, both are passed as null.
                String category = analyticsEvent != null ? analyticsEvent.getCategory() : null;
                YLAnalyticsEvent analyticsEvent2 = $shopCell.getAnalyticsEvent();
                if (analyticsEvent2 != null) {
                    label = analyticsEvent2.getLabel();
                }
                this$04.setFavorite(id, z, category, label);
                return;
        }
    }
}
