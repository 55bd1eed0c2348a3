/*
 * View binding for the cell_point_card_background_image layout, exposing its ConstraintLayout root
 * and the background image view found by id.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import li.yapp.sdk.R;

public final class CellPointCardBackgroundImageBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView backgroundImage;

    public CellPointCardBackgroundImageBinding(@NonNull ConstraintLayout rootLayout,
        @NonNull ImageView backgroundImage) {
        this.rootLayout = rootLayout;
        this.backgroundImage = backgroundImage;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CellPointCardBackgroundImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellPointCardBackgroundImageBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // Attach false makes inflate return the new root, which bind needs; the manual addView
        // below requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.cell_point_card_background_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellPointCardBackgroundImageBinding bind(@NonNull View rootView) {
        int id;
        // If the background image is missing, id still holds its id and the code after the block
        // throws a NullPointerException naming it.
        missingId: {
            id = R.id.background_image;
            ImageView backgroundImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            // The root view is cast to ConstraintLayout, so the layout's top element must be one.
            return new CellPointCardBackgroundImageBinding((ConstraintLayout) rootView,
                    backgroundImage);
        }
        // Resolves the numeric id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
