/*
 * Holds direct references to a stamp card grid cell: its LinearLayout root and three image views.
 * An instance comes either from inflating the layout or from binding a view that already exists.
 * Inflation never attaches the view itself; it adds the root to the parent only on request. Both
 * paths end in bind, which looks up each child by id and throws if any of them is missing.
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

public final class GridStampcardBinding {

    /** Root instance. */
    @NonNull
    public final LinearLayout root;

    /** Base instances. */
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final ImageView stampImage;

    public GridStampcardBinding(@NonNull LinearLayout root,
            @NonNull ImageView backgroundImage,
            @NonNull ImageView badgeImage,
            @NonNull ImageView stampImage) {
        this.root = root;
        this.backgroundImage = backgroundImage;
        this.badgeImage = badgeImage;
        this.stampImage = stampImage;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static GridStampcardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GridStampcardBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attach set to false, then added by hand. If attachToParent is true and
        // parent is null, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.grid_stampcard, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static GridStampcardBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of the labelled block with id still holding the missing
        // view's id, which the error message then names.
        missingId: {
            id = R.id.backgroundImage;
            ImageView backgroundImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.badgeImage;
            ImageView badgeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) {
                break missingId;
            }

            id = R.id.stampImage;
            ImageView stampImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (stampImage == null) {
                break missingId;
            }

            // Casting a root that is not a LinearLayout throws a ClassCastException.
            return new GridStampcardBinding((LinearLayout) rootView, backgroundImage, badgeImage,
                    stampImage);
        }
        // getResourceName supplies the full resource name of the missing id for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
