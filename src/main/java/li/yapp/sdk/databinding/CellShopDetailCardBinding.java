/*
 * Binds the cell_shop_detail_card layout, whose root is a LinearLayout, to five typed child
 * fields. Both inflate overloads inflate without attaching, attach by hand if asked, and then call
 * bind. bind checks border, image, space, summary and title in that order, builds the binding once
 * all are present, and otherwise throws naming the first missing id. The fields are final and set
 * only by the constructor.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

/**
 * Each public field is a direct reference into one inflated view tree; the binding keeps no other
 * state.
 */
public final class CellShopDetailCardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RelativeLayout border;
    @NonNull
    public final ImageView image;
    @NonNull
    public final Space space;
    @NonNull
    public final TextView summary;
    @NonNull
    public final TextView title;

    public CellShopDetailCardBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout border,
            @NonNull ImageView image, @NonNull Space space, @NonNull TextView summary,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.border = border;
        this.image = image;
        this.space = space;
        this.summary = summary;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellShopDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellShopDetailCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout params are resolved against it;
        // attachment happens on the next lines so that bind still receives the card root.
        View root = inflater.inflate(R.layout.cell_shop_detail_card, parent, false);
        // A true flag with a null parent fails at addView, so callers wanting attachment must
        // supply the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellShopDetailCardBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so the exception below can name whichever lookup failed
        // last.
        int id;
        missingId: {
            id = R.id.border;
            RelativeLayout border = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (border == null) {
                break missingId;
            }
            id = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.space;
            Space space = (Space) ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }
            id = R.id.summary;
            TextView summary = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (summary == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws even though all five children
            // were found.
            return new CellShopDetailCardBinding((LinearLayout) rootView, border, image, space,
                    summary, title);
        }
        // If, say, space is absent, the break leaves id as R.id.space and the message reports that
        // resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
