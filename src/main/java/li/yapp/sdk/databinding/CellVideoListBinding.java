/*
 * Binds the cell_video_list layout to typed fields. The shape is a LinearLayout root with a
 * container, a margin view, an image view and a text view. Both inflate overloads end in bind,
 * which checks cell_container, cell_margin_view, image_view and text in that order. bind builds
 * the binding once all four are found, or throws a NullPointerException naming the first id
 * missing. After that, the binding only exposes the final references.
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
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

public final class CellVideoListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout cellContainer;
    /**
     * Held as a plain View: bind does no cast for it, so its concrete type does not matter.
     */
    @NonNull
    public final View cellMarginView;
    /**
     * Maps to layout id image_view.
     */
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView text;

    public CellVideoListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cellContainer,
            @NonNull View cellMarginView, @NonNull ImageView imageView, @NonNull TextView text) {
        this.rootView = rootView;
        this.cellContainer = cellContainer;
        this.cellMarginView = cellMarginView;
        this.imageView = imageView;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellVideoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellVideoListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeps attachToRoot false so the inflater returns the cell root rather than the parent,
        // since bind needs the root.
        View root = inflater.inflate(R.layout.cell_video_list, parent, false);
        // A true flag needs a non-null parent; addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellVideoListBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block, so after a break it names the lookup that failed.
        int id;
        // Each failed lookup breaks to the throw below, which skips the constructor entirely;
        // checks stop at the first missing view.
        missingId: {
            id = R.id.cell_container;
            LinearLayout cellContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (cellContainer == null) {
                break missingId;
            }
            id = R.id.cell_margin_view;
            View cellMarginView = ViewBindings.findChildViewById(rootView, id);
            if (cellMarginView == null) {
                break missingId;
            }
            id = R.id.image_view;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.text;
            TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }
            // Casting the root to LinearLayout throws ClassCastException if the inflated layout
            // has a different root type.
            return new CellVideoListBinding((LinearLayout) rootView, cellContainer, cellMarginView,
                    imageView, text);
        }
        // If, for example, image_view is absent, id was last set to R.id.image_view, and that
        // resource name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
