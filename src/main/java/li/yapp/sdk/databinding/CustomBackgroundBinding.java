/*
 * Binds the custom_background layout, a FrameLayout root holding an ImageView
 * custom_background_image_view; inflate builds the view and bind checks the image child before
 * wrapping it.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import li.yapp.sdk.R;

public final class CustomBackgroundBinding {
    @NonNull
    public final FrameLayout root;

    /**
     * Image child looked up by ID under the root; bind throws when it is absent.
     */
    @NonNull
    public final ImageView customBackgroundImageView;

    /**
     * Not a separate child: bind stores the root FrameLayout here too, so this field and root are
     * the same view.
     */
    @NonNull
    public final FrameLayout customBackgroundView;

    @NonNull
    public static CustomBackgroundBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public static CustomBackgroundBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent only lends layout params here; with z true the view is added afterwards,
        // which needs viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R.layout.custom_background, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public FrameLayout getRootView() {
        return this.root;
    }

    public CustomBackgroundBinding(@NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull FrameLayout frameLayout2) {
        this.root = frameLayout;
        this.customBackgroundImageView = imageView;
        this.customBackgroundView = frameLayout2;
    }

    @NonNull
    public static CustomBackgroundBinding bind(@NonNull View view) {
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.custom_background_image_view);
        if (imageView != null) {
            FrameLayout frameLayout = (FrameLayout) view;
            return new CustomBackgroundBinding(frameLayout, imageView, frameLayout);
        }
        // Thrown when the image child is missing; the message ends with that ID's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.custom_background_image_view)));
    }
}
