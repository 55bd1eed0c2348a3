/*
 * Holds the views of the R.layout.fragment_ec_connect_category layout: a
 * YLBlockTouchConstraintLayout root and its YLLockableViewPager. Both inflate overloads inflate
 * that layout and hand the root to bind. bind looks up the pager by id and either builds the
 * binding or throws.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.presentation.view.customview.YLBlockTouchConstraintLayout;
import li.yapp.sdk.features.valvilia.presentation.view.customview.YLLockableViewPager;

public final class FragmentValviLiaCategoryBinding implements ViewBinding {
    @NonNull
    public final YLBlockTouchConstraintLayout root;

    @NonNull
    public final YLLockableViewPager categoryPager;

    public FragmentValviLiaCategoryBinding(@NonNull YLBlockTouchConstraintLayout root, @NonNull YLLockableViewPager categoryPager) {
        this.root = root;
        this.categoryPager = categoryPager;
    }

    @Override
    @NonNull
    public YLBlockTouchConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentValviLiaCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentValviLiaCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot set to false so the parent's layout params still apply, then
        // adds the view itself only when asked; bind runs in either case.
        final var root = inflater.inflate(R.layout.fragment_ec_connect_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentValviLiaCategoryBinding bind(@NonNull View rootView) {
        // The id is kept in a variable so the failure message can name the resource that was not
        // found.
        int id = R.id.category_pager;
        YLLockableViewPager categoryPager = (YLLockableViewPager) ViewBindings.findChildViewById(rootView, id);
        if (categoryPager != null) {
            // The cast throws ClassCastException if the layout root is some other view type.
            return new FragmentValviLiaCategoryBinding((YLBlockTouchConstraintLayout) rootView, categoryPager);
        }

        String missingId = rootView.getResources().getResourceName(id);
        // A missing pager throws NullPointerException carrying the resource name of
        // category_pager, instead of returning a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
