/*
 * Binds the fragment_home_horizontal layout, a RelativeLayout root with a ListView whose id is
 * home_list. inflate inflates unattached, attaches to the parent on request and delegates to bind.
 * bind fails with a NullPointerException naming the id if that ListView is not found.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

public final class FragmentHomeHorizontalBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ListView homeList;

    public FragmentHomeHorizontalBinding(@NonNull RelativeLayout rootView,
            @NonNull ListView homeList) {
        this.rootView = rootView;
        this.homeList = homeList;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeHorizontalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here; addView below needs it non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_home_horizontal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeHorizontalBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup leaves the block through break, with id holding R.id.home_list for the
        // message.
        missingId: {
            id = R.id.home_list;
            ListView homeList = (ListView) ViewBindings.findChildViewById(rootView, id);
            if (homeList == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout causes ClassCastException here.
            return new FragmentHomeHorizontalBinding((RelativeLayout) rootView, homeList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
