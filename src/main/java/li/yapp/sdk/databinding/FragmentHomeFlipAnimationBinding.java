/*
 * Holds the views of fragment_home_flip_animation: the RelativeLayout root, an info ImageView and
 * a JazzyViewPager. inflate inflates unattached, optionally adds the root to the parent, and hands
 * it to bind. bind resolves infoImageView first and then view_pager, and the first one missing
 * ends the search with a NullPointerException carrying that id's resource name.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jfeinstein.jazzyviewpager.JazzyViewPager;

import li.yapp.sdk.R;

public final class FragmentHomeFlipAnimationBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView infoImageView;

    @NonNull
    public final JazzyViewPager viewPager;

    public FragmentHomeFlipAnimationBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView infoImageView, @NonNull JazzyViewPager viewPager) {
        this.rootView = rootView;
        this.infoImageView = infoImageView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeFlipAnimationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeFlipAnimationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, because the view is added with
        // parent.addView instead of by the inflater.
        View root = inflater.inflate(R.layout.fragment_home_flip_animation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeFlipAnimationBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so after a break it names exactly the missing view; if
        // infoImageView exists but view_pager does not, the message names view_pager.
        int id;
        missingId: {
            id = R.id.infoImageView;
            ImageView infoImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (infoImageView == null) {
                break missingId;
            }

            id = R.id.view_pager;
            JazzyViewPager viewPager = (JazzyViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new FragmentHomeFlipAnimationBinding((RelativeLayout) rootView, infoImageView,
                    viewPager);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
