/*
 * Closes the search screen's hosting activity from a menu item. It sets the result to cancelled
 * and then finishes the activity, skipping either step when no activity is attached, and it always
 * reports the click as handled.
 */
package valvilia.listeners;

import android.app.Activity;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchFragment;

public final class SearchCloseMenuListener implements MenuItem.OnMenuItemClickListener {
    public final YLValviLiaSearchFragment fragment;

    public SearchCloseMenuListener(YLValviLiaSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Fragment fragment = this.fragment;
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.setResult(Activity.RESULT_CANCELED);
        }
        Activity activity1 = fragment.getActivity();
        if (activity1 != null) {
            activity1.finish();
        }
        return true;
    }
}
