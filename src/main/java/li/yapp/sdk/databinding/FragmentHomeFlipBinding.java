/*
 * Wraps the fragment_home_flip layout: a RelativeLayout root holding a FrameLayout with id base.
 * Both inflate overloads inflate without attaching and finish in bind. bind requires that child
 * and throws NullPointerException with its resource name otherwise.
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

public final class FragmentHomeFlipBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FrameLayout base;

    public FragmentHomeFlipBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout base) {
        this.rootView = rootView;
        this.base = base;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeFlipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeFlipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so with attachToParent true the parent must be non-null for
        // addView.
        View root = inflater.inflate(R.layout.fragment_home_flip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeFlipBinding bind(@NonNull View rootView) {
        int id;
        // A missing base view breaks to the error path below with id still set to R.id.base.
        missingId: {
            id = R.id.base;
            FrameLayout base = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (base == null) {
                break missingId;
            }

            // The cast fails with ClassCastException for a root of any other type.
            return new FragmentHomeFlipBinding((RelativeLayout) rootView, base);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
