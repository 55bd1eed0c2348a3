/*
 * Holds typed references to the pr-detail layout's root RelativeLayout and its ListView with ID
 * list. inflate always inflates without attaching, adds the view to the parent itself when asked,
 * and then hands the root to bind. bind looks up the list child and throws a NullPointerException
 * naming the missing ID if it is absent.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import li.yapp.sdk.R;

public final class FragmentPrDetailBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ListView list;

    public FragmentPrDetailBinding(@NonNull RelativeLayout rootView, @NonNull ListView list) {
        this.rootView = rootView;
        this.list = list;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPrDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPrDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent while not attaching lets the parent supply layout parameters. With
        // attachToParent true the parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.fragment_pr_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPrDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.list;
            ListView list = (ListView) ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; any other root fails this cast.
            return new FragmentPrDetailBinding((RelativeLayout) rootView, list);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
