/*
 * View binding for the cell_photo_list layout: inflate builds the view tree, and bind looks up the
 * icon and text children by id and wraps them with the ConstraintLayout root.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import li.yapp.sdk.R;

public final class CellPhotoListBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView text;

    public CellPhotoListBinding(@NonNull ImageView icon, @NonNull TextView text,
        @NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.text = text;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CellPhotoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellPhotoListBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes inflate return the new root rather than the parent,
        // and the parent still supplies layout params. The code below attaches it, so parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.cell_photo_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellPhotoListBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before checking, so breaking out names the first missing
        // view. Only when every view is found does the block return.
        missingId: {
            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // rootView must itself be a ConstraintLayout, or the cast throws.
            return new CellPhotoListBinding(icon, text, (ConstraintLayout) rootView);
        }
        // getResourceName turns the numeric id into a readable name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
