/*
 * View binding for the cell_popup_menu layout: the inflate overloads build the view tree, and bind
 * finds the image and title children by id and keeps the LinearLayout root.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import li.yapp.sdk.R;

public final class CellPopupMenuBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;

    public CellPopupMenuBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView image,
        @NonNull TextView title) {
        this.rootLayout = rootLayout;
        this.image = image;
        this.title = title;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CellPopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellPopupMenuBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // Attach is left to the code below so that inflate returns the new root for bind; a null
        // parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.cell_popup_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellPopupMenuBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in order. On the first missing view, id still holds that view's id and
        // control leaves the block to throw.
        missingId: {
            id = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root must be the LinearLayout itself, or the cast throws ClassCastException.
            return new CellPopupMenuBinding((LinearLayout) rootView, image, title);
        }
        // Turns the numeric id into a readable resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
