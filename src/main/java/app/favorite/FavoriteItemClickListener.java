/*
 * Handles a tap on one favorite item, and the fragment's layout type decides what happens. For the
 * first layout type it builds a second favorite fragment in horizontal layout that starts at the
 * tapped position. It hands that fragment the current arguments plus JSON copies of the item and
 * the image-size cache, and swaps it in with a shared-element transition. For the second type it
 * redirects to the item's entry when that entry has a URL link. After either branch it reports the
 * tap to analytics if the fragment has a screen type.
 */
package app.favorite;

import android.os.Bundle;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import li.yapp.sdk.R;
import li.yapp.sdk.analytics.constants.AnalyticsFavoriteScreenType;
import li.yapp.sdk.core.util.YLGsonUtil;
import li.yapp.sdk.features.favorite.presentation.view.YLFavoriteFragment;
import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment;
import li.yapp.sdk.model.YLRedirectConfig;
import li.yapp.sdk.model.gson.YLCommonEntry;

public final class FavoriteItemClickListener implements View.OnClickListener {

    public final YLFavoriteFragment fragment;

    public final YLFavoriteFragment.MyViewHolder viewHolder;

    public final YLFavoriteFragment.MyItem item;

    /**
     * The parameters come in the order item, view holder, fragment, which differs from the order
     * of the fields, so call sites must keep that order.
     */
    public FavoriteItemClickListener(YLFavoriteFragment.MyItem myItem, YLFavoriteFragment.MyViewHolder myViewHolder, YLFavoriteFragment yLFavoriteFragment) {
        this.fragment = yLFavoriteFragment;
        this.viewHolder = myViewHolder;
        this.item = myItem;
    }

    @Override
    public final void onClick(View view) {
        YLFavoriteFragment yLFavoriteFragment = this.fragment;
        Intrinsics.checkNotNullParameter(yLFavoriteFragment, "this$0");
        YLFavoriteFragment.MyViewHolder myViewHolder = this.viewHolder;
        Intrinsics.checkNotNullParameter(myViewHolder, "this$1");
        YLFavoriteFragment.MyItem myItem = this.item;
        Intrinsics.checkNotNullParameter(myItem, "$item");
        // The branch depends on the enum's declared position, so reordering LayoutType changes
        // which tap behaviour runs. Ordinals other than 0 and 1 only reach the analytics step.
        int ordinal = yLFavoriteFragment.getLayoutType().ordinal();
        if (ordinal == 0) {
            // Copies the current arguments so the new fragment inherits them, then forces
            // horizontal layout and starts its list at the tapped row's adapter position.
            Bundle bundle = new Bundle(yLFavoriteFragment.getArguments());
            bundle.putSerializable("BUNDLE_KEY_LAYOUT_TYPE", YLFavoriteFragment.LayoutType.Horizontal);
            bundle.putInt("BUNDLE_KEY_LAYOUT_MANAGER_START_INDEX", myViewHolder.getAdapterPosition());
            YLFavoriteFragment yLFavoriteFragment2 = new YLFavoriteFragment();
            boolean isScrollMenuChild = yLFavoriteFragment.isScrollMenuChild();
            Fragment parentScrollMenuFragment = null;
            // Only a fragment inside a scroll menu looks up the enclosing scroll-menu fragment.
            // Its parent manager is then used, so the replacement happens outside the scroll menu.
            if (isScrollMenuChild) {
                parentScrollMenuFragment = YLScrollMenuFragment.Companion.getParentScrollMenuFragment(yLFavoriteFragment);
            }
            FragmentManager childFragmentManager = parentScrollMenuFragment == null ? null : parentScrollMenuFragment.getParentFragmentManager();
            // Falls back to this fragment's own parent manager when it is not a scroll-menu child
            // or when no parent scroll-menu fragment was found.
            if (childFragmentManager == null) {
                childFragmentManager = yLFavoriteFragment.getParentFragmentManager();
            }
            Intrinsics.checkNotNull(childFragmentManager);
            androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
            // Lets the manager reorder and merge the operations in this transaction before they
            // run.
            transaction.setReorderingAllowed(true);
            // One inflated transition serves as the new fragment's enter transition and, outside a
            // scroll menu, as the current fragment's return transition.
            Transition inflateTransition = TransitionInflater.from(yLFavoriteFragment.getContext()).inflateTransition(17760256);
            yLFavoriteFragment2.setSharedElementEnterTransition(inflateTransition);
            if (!isScrollMenuChild) {
                yLFavoriteFragment.setSharedElementReturnTransition(inflateTransition);
            }
            Gson gson = YLGsonUtil.gson();
            // Both sides of the check produce the same JSON string. The instrumented helper is
            // used whenever the object is a Gson. The item's raw JSON and the image-size cache
            // travel as strings so the new fragment can rebuild them.
            bundle.putString("BUNDLE_KEY_TRANSITION_JSON", !(gson instanceof Gson) ? gson.toJson(myItem.getOriginalJson()) : GsonInstrumentation.toJson(gson, myItem.getOriginalJson()));
            ConcurrentHashMap concurrentHashMap = yLFavoriteFragment.getImageSizeCache();
            bundle.putString("BUNDLE_KEY_IMAGE_SIZE_CACHE", !(gson instanceof Gson) ? gson.toJson(concurrentHashMap) : GsonInstrumentation.toJson(gson, concurrentHashMap));
            View view2 = myViewHolder.getSharedElementView();
            String transitionName = view2.getTransitionName();
            // A view without a transition name is not registered as a shared element, and the
            // transaction then runs without one.
            if (transitionName != null) {
                transaction.addSharedElement(view2, transitionName);
            }
            YLCommonEntry makeFakeEntry = YLCommonEntry.Companion.makeFakeEntry(yLFavoriteFragment.getTabbarLink());
            Gson gson2 = YLGsonUtil.gson();
            bundle.putString("entry", !(gson2 instanceof Gson) ? gson2.toJson(makeFakeEntry) : GsonInstrumentation.toJson(gson2, makeFakeEntry));
            yLFavoriteFragment2.setArguments(bundle);
            // Inside a scroll menu the target is the parent scroll-menu fragment, which is null if
            // the lookup found none. Otherwise the target is the tapped fragment itself.
            if (isScrollMenuChild) {
                yLFavoriteFragment2.setTargetFragment(parentScrollMenuFragment, 0);
            } else {
                yLFavoriteFragment2.setTargetFragment(yLFavoriteFragment, 0);
            }
            transaction.replace(R.id.content_fragment, yLFavoriteFragment2);
            // Adding the replacement to the back stack means Back returns to the list that was
            // tapped.
            transaction.addToBackStack(null);
            transaction.commit();
        } else if (ordinal == 1) {
            String urlLink = myItem.getEntry().getUrlLink();
            // A null or empty URL link makes the tap do nothing here, apart from the analytics
            // below.
            if ((urlLink == null || urlLink.length() == 0) ? false : true) {
                YLRedirectConfig.Companion.from(yLFavoriteFragment).entry(myItem.getEntry()).redirect();
            }
        }
        // Runs after every branch, but only when a screen type has been set on the fragment.
        AnalyticsFavoriteScreenType analyticsFavoriteScreenType = yLFavoriteFragment.analyticsScreenType;
        if (analyticsFavoriteScreenType != null) {
            YLFavoriteFragment._access$trackEventForListItemTapped(yLFavoriteFragment, analyticsFavoriteScreenType, myItem.getEntry().id);
        }
    }
}
