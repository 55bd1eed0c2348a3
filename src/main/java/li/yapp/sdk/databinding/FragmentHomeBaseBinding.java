/*
 * Binds the fragment_home_base layout to a holder for its RelativeLayout root and the
 * fragment_home_base_layout FrameLayout inside it. inflate always inflates without attaching, adds
 * the view to the parent itself when asked, and passes the result to bind. bind finds the child by
 * id and throws NullPointerException naming the resource when the child is absent.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

public final class FragmentHomeBaseBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FrameLayout fragmentHomeBaseLayout;

    public FragmentHomeBaseBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout fragmentHomeBaseLayout) {
        this.rootView = rootView;
        this.fragmentHomeBaseLayout = fragmentHomeBaseLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the parent supply layout params while attachment happens in the next
        // step; attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_home_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBaseBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block sends a failed lookup to one shared error path, with id still holding
        // the view that was not found.
        missingId: {
            id = R.id.fragment_home_base_layout;
            FrameLayout fragmentHomeBaseLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (fragmentHomeBaseLayout == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the given root is not a RelativeLayout.
            return new FragmentHomeBaseBinding((RelativeLayout) rootView, fragmentHomeBaseLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
