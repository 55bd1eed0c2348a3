/*
 * Gives typed access to the center-crop variant of the home thumbnail layout: the root
 * LinearLayout, the ImageView found by id, and the container, which is the root itself. Inflation
 * adds the root to the parent only on request. Every instance is finished by bind, which throws a
 * NullPointerException naming the id when the image view is missing.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import li.yapp.sdk.R;

public final class ImageButtonHomeThumbnailCentercropBinding {

    /** Root instance. */
    @NonNull
    public final LinearLayout root;

    /** Base instances. */
    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout imageContainer;

    public ImageButtonHomeThumbnailCentercropBinding(@NonNull LinearLayout root,
            @NonNull ImageView image,
            @NonNull LinearLayout imageContainer) {
        this.root = root;
        this.image = image;
        this.imageContainer = imageContainer;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ImageButtonHomeThumbnailCentercropBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attach set to false, so the root is returned detached
        // and has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageButtonHomeThumbnailCentercropBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.image_button_home_thumbnail_centercrop, parent, false);

        // The inflater never attaches the view; it is added here instead. Passing true with a null
        // parent throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ImageButtonHomeThumbnailCentercropBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block exits early on a missing view, keeping that view's id in id for the
        // error.
        missingId: {
            id = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // imageContainer is the root cast again, not a child, so both fields point at the same
            // LinearLayout. A root of another type fails the cast.
            LinearLayout imageContainer = (LinearLayout) rootView;

            return new ImageButtonHomeThumbnailCentercropBinding((LinearLayout) rootView, image,
                    imageContainer);
        }
        // The exception text names the missing resource, which makes a mismatched layout easy to
        // locate.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
