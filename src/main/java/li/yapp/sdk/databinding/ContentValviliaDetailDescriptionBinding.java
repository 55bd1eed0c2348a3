/*
 * Binds the content_valvilia_detail_description layout, a ConstraintLayout root with a title text
 * and a title icon, to typed fields. The inflate overloads inflate detached and attach by hand if
 * asked, and both then call bind. bind looks up title before title_icon and builds the binding
 * only if both are present. Otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

/**
 * Binds the views of the content_valvilia_detail_description layout; the constructor takes the
 * icon first and the root last, unlike the field order.
 */
public final class ContentValviliaDetailDescriptionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView titleIcon;

    public ContentValviliaDetailDescriptionBinding(@NonNull ImageView titleIcon,
            @NonNull TextView title, @NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.title = title;
        this.titleIcon = titleIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentValviliaDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentValviliaDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind receives the inflated ConstraintLayout root rather than
        // the parent.
        View root = inflater.inflate(R.layout.content_valvilia_detail_description, parent, false);
        // With attachToParent true, a null parent fails here at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentValviliaDetailDescriptionBinding bind(@NonNull View rootView) {
        // Keeps the id of the lookup in progress so the exception can name it.
        int id;
        // The title is checked first, so if both views are missing, only title is reported.
        missingId: {
            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.title_icon;
            ImageView titleIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (titleIcon == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or this cast throws even when both children
            // exist.
            return new ContentValviliaDetailDescriptionBinding(titleIcon, title,
                    (ConstraintLayout) rootView);
        }
        // For example, a layout lacking title_icon leaves id as R.id.title_icon, and that resource
        // name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
