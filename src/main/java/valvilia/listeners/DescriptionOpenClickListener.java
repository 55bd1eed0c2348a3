/*
 * Opens the description overlay for a detail item when clicked. It marks the detail fragment as
 * showing a description, builds a description fragment from the captured title and text with a
 * fade-in, and adds it to the parent fragment's content container in a transaction recorded on the
 * back stack. The shown flag keeps repeated clicks from stacking a second overlay.
 */
package valvilia.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaDescriptionFragment;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaDetailFragment;

public final class DescriptionOpenClickListener implements View.OnClickListener {
    public final YLValviLiaDetailFragment fragment;
    public final String title;
    public final String description;

    public DescriptionOpenClickListener(YLValviLiaDetailFragment fragment, String title, String description) {
        this.fragment = fragment;
        this.title = title;
        this.description = description;
    }

    @Override
    public final void onClick(View view) {
        YLValviLiaDetailFragment fragment = this.fragment;
        String title = this.title;
        String description = this.description;
        // Because the flag is set first, a second click while the overlay is open does nothing.
        if (!fragment.isDescriptionShown()) {
            fragment.setDescriptionShown(true);
            Fragment descriptionFragment = YLValviLiaDescriptionFragment.Companion.newInstance(title, description, fragment);
            descriptionFragment.setEnterTransition(new androidx.transition.Fade());
            Fragment parentFragment = fragment.getParentFragment();
            if (parentFragment != null) {
                FragmentManager childFragmentManager = parentFragment.getChildFragmentManager();
                if (childFragmentManager != null) {
                    // add the description on top of the content and push it onto the back stack
                    androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
                    transaction.add(R.id.content_fragment, descriptionFragment, null);
                    // Recording the add on the back stack under the name "description" lets
                    // popping that entry remove the overlay again.
                    transaction.addToBackStack("description");
                    transaction.commit();
                }
            }
        }
    }
}
