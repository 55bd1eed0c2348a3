/*
 * Handles the back key on the category screen by closing the category view from the first pager
 * page or by stepping the pager back one page.
 */
package valvilia.listeners;

import android.view.KeyEvent;
import android.view.View;

import li.yapp.sdk.databinding.FragmentValviLiaCategoryBinding;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaCategoryFragment;

public final class CategoryKeyListener implements View.OnKeyListener {
    public final YLValviLiaCategoryFragment fragment;
    public final FragmentValviLiaCategoryBinding binding;

    public CategoryKeyListener(YLValviLiaCategoryFragment fragment, FragmentValviLiaCategoryBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        YLValviLiaCategoryFragment fragment = this.fragment;
        FragmentValviLiaCategoryBinding binding = this.binding;
        boolean handled;
        // Back key-up and every other key fall through to false, while back key-down is always
        // consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            boolean isTransitioning = fragment.isNavigating();
            handled = true;
            // Closing needs both page 0 and no navigation in progress. On page 0 while navigating,
            // neither branch runs, yet the key is still consumed. On page 2, backCategory(1) is
            // called.
            if (!isTransitioning && binding.categoryPager.getCurrentItem() <= 0) {
                fragment.closeCategory();
            } else if (binding.categoryPager.getCurrentItem() > 0) {
                // go back to the previous category page
                fragment.backCategory(binding.categoryPager.getCurrentItem() - 1);
            }
        } else {
            handled = false;
        }
        return handled;
    }
}
