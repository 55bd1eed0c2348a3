/*
 * Binds the fragment_home_vertical layout, which has a RelativeLayout root and a ViewAnimator with
 * id view_animator. inflate builds the view without attaching, attaches it to the parent itself if
 * requested, and passes it to bind. bind looks the ViewAnimator up and throws NullPointerException
 * with the resource name when it is missing.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

public final class FragmentHomeVerticalBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ViewAnimator viewAnimator;

    public FragmentHomeVerticalBinding(@NonNull RelativeLayout rootView,
            @NonNull ViewAnimator viewAnimator) {
        this.rootView = rootView;
        this.viewAnimator = viewAnimator;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeVerticalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and calling addView afterwards means attachToParent true must come
        // with a non-null parent.
        View root = inflater.inflate(R.layout.fragment_home_vertical, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeVerticalBinding bind(@NonNull View rootView) {
        int id;
        // On a missing ViewAnimator control breaks out of this block to the shared error lines
        // with id unchanged.
        missingId: {
            id = R.id.view_animator;
            ViewAnimator viewAnimator = (ViewAnimator) ViewBindings.findChildViewById(rootView, id);
            if (viewAnimator == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, throwing ClassCastException for any other view
            // type.
            return new FragmentHomeVerticalBinding((RelativeLayout) rootView, viewAnimator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The exception names the resource, which makes a mismatched layout easy to spot in the
        // stack trace.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
