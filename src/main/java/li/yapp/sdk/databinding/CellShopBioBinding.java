/*
 * Binds the views of the cell_shop_bio layout, whose root is a FrameLayout, to typed fields so
 * callers need no lookups of their own. The inflate overloads build the layout and always end in
 * bind. bind looks up eleven child views by id in a fixed order and builds the binding only when
 * every one is found. Otherwise it throws a NullPointerException naming the first id that was
 * missing. After construction the binding holds only final references, and nothing in it changes.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.telretor.view.customview.YLBorderLayout;

public final class CellShopBioBinding implements ViewBinding {
    /**
     * Same object that was passed to bind, cast to FrameLayout; getRoot hands this back so callers
     * can add the cell to a container.
     */
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final YLBorderLayout borderLayout;
    @NonNull
    public final ImageView imageButton;
    @NonNull
    public final LinearLayout imageButtonContainer;
    @NonNull
    public final FrameLayout imageComponent;
    @NonNull
    public final ImageView imageFraction;
    @NonNull
    public final LinearLayout innerLayout;
    @NonNull
    public final LinearLayout innerView;
    @NonNull
    public final TextView publish;
    @NonNull
    public final TextView summary;
    @NonNull
    public final LinearLayout textComponent;
    @NonNull
    public final TextView title;

    /**
     * Stores the references as given, with no lookup and no null check; bind is the path that
     * checks every view exists before calling this.
     */
    public CellShopBioBinding(@NonNull FrameLayout rootView, @NonNull YLBorderLayout borderLayout,
            @NonNull ImageView imageButton, @NonNull LinearLayout imageButtonContainer,
            @NonNull FrameLayout imageComponent, @NonNull ImageView imageFraction,
            @NonNull LinearLayout innerLayout, @NonNull LinearLayout innerView, @NonNull TextView publish,
            @NonNull TextView summary, @NonNull LinearLayout textComponent, @NonNull TextView title) {
        this.rootView = rootView;
        this.borderLayout = borderLayout;
        this.imageButton = imageButton;
        this.imageButtonContainer = imageButtonContainer;
        this.imageComponent = imageComponent;
        this.imageFraction = imageFraction;
        this.innerLayout = innerLayout;
        this.innerView = innerView;
        this.publish = publish;
        this.summary = summary;
        this.textComponent = textComponent;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes from XML are not resolved against
     * any container until the caller adds it somewhere.
     */
    @NonNull
    public static CellShopBioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellShopBioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, because with true the inflater returns the parent
        // instead of the inflated root, and bind needs the root itself.
        View root = inflater.inflate(R.layout.cell_shop_bio, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellShopBioBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup failed.
        int id;
        // Each lookup that returns null breaks out of this block, skipping the return and falling
        // through to the exception below. The checks run in field order, so only the first missing
        // view is reported.
        missingId: {
            id = R.id.borderLayout;
            YLBorderLayout borderLayout = (YLBorderLayout) ViewBindings.findChildViewById(rootView, id);
            if (borderLayout == null) {
                break missingId;
            }
            id = R.id.imageButton;
            ImageView imageButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageButton == null) {
                break missingId;
            }
            id = R.id.imageButtonContainer;
            LinearLayout imageButtonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (imageButtonContainer == null) {
                break missingId;
            }
            id = R.id.imageComponent;
            FrameLayout imageComponent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (imageComponent == null) {
                break missingId;
            }
            id = R.id.imageFraction;
            ImageView imageFraction = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageFraction == null) {
                break missingId;
            }
            id = R.id.innerLayout;
            LinearLayout innerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (innerLayout == null) {
                break missingId;
            }
            id = R.id.innerView;
            LinearLayout innerView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (innerView == null) {
                break missingId;
            }
            id = R.id.publish;
            TextView publish = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (publish == null) {
                break missingId;
            }
            id = R.id.summary;
            TextView summary = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (summary == null) {
                break missingId;
            }
            id = R.id.textComponent;
            LinearLayout textComponent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (textComponent == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // Casting rootView to FrameLayout throws ClassCastException if bind is given a view of
            // another type, even when every child id was found.
            return new CellShopBioBinding((FrameLayout) rootView, borderLayout, imageButton,
                    imageButtonContainer, imageComponent, imageFraction, innerLayout, innerView, publish, summary,
                    textComponent, title);
        }
        // For example, if the layout lacks the summary view, id still equals R.id.summary here,
        // and the message carries that id's full resource name rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
