/*
 * Wraps the home thumbnail image button layout, exposing its LinearLayout root, the one required
 * ImageView, and the container. The container is the same object as the root. inflate adds the
 * view to the parent only when asked, then hands it to bind. bind fails with a named id if the
 * image view is absent.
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

public final class ImageButtonHomeThumbnailBinding {

    /** Root instance. */
    @NonNull
    public final LinearLayout root;

    /** Base instances. */
    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout imageContainer;

    public ImageButtonHomeThumbnailBinding(@NonNull LinearLayout root,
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
    public static ImageButtonHomeThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageButtonHomeThumbnailBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.image_button_home_thumbnail, parent, false);

        // Attachment is done here rather than by the inflater. A null parent with attachToParent
        // true throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ImageButtonHomeThumbnailBinding bind(@NonNull View rootView) {
        int id;
        // If the image lookup fails, the code leaves the labelled block with id set to the image
        // id, for the exception message.
        missingId: {
            id = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // No separate lookup is made: the root itself acts as imageContainer, so root and
            // imageContainer reference one view.
            LinearLayout imageContainer = (LinearLayout) rootView;

            return new ImageButtonHomeThumbnailBinding((LinearLayout) rootView, image,
                    imageContainer);
        }
        // The thrown message carries the resource name of the id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
