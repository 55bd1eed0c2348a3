/*
 * Collects the views of fragment_home_flip_thumbnail, which are an info ImageView and a ListView
 * under a RelativeLayout root. inflate creates the view unattached, adds it to the parent only
 * when asked, and then calls bind. bind checks infoImageView and then list, stopping at the first
 * absent one with a NullPointerException that names it.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

public final class FragmentHomeFlipThumbnailBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView infoImageView;

    @NonNull
    public final ListView list;

    public FragmentHomeFlipThumbnailBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView infoImageView, @NonNull ListView list) {
        this.rootView = rootView;
        this.infoImageView = infoImageView;
        this.list = list;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeFlipThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeFlipThumbnailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by addView afterwards, so a null parent with attachToParent true
        // throws there.
        View root = inflater.inflate(R.layout.fragment_home_flip_thumbnail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeFlipThumbnailBinding bind(@NonNull View rootView) {
        // Because id is reassigned before each search, a layout lacking list but having
        // infoImageView reports list in the error.
        int id;
        missingId: {
            id = R.id.infoImageView;
            ImageView infoImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (infoImageView == null) {
                break missingId;
            }

            id = R.id.list;
            ListView list = (ListView) ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            // Needs a RelativeLayout root; otherwise this cast throws ClassCastException.
            return new FragmentHomeFlipThumbnailBinding((RelativeLayout) rootView, infoImageView,
                    list);
        }
        // Reached only after a break, converting the failing id to its resource name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
