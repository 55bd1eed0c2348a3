/*
 * Wraps the content_valvilia_detail_label layout, whose root LinearLayout is also exposed as
 * labelContainer. inflate builds the view tree, adds it to the parent when asked, and then passes
 * the root to bind.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

/**
 * View binding for content_valvilia_detail_label. The root itself is the label container, so both
 * fields refer to the same LinearLayout.
 */
public final class ContentValviliaDetailLabelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout labelContainer;

    public ContentValviliaDetailLabelBinding(@NonNull LinearLayout root,
            @NonNull LinearLayout labelContainer) {
        this.root = root;
        this.labelContainer = labelContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ContentValviliaDetailLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentValviliaDetailLabelBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the root can be added in the next step; attachToParent
        // true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.content_valvilia_detail_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentValviliaDetailLabelBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is made. The root itself must be a LinearLayout, or the casts throw
        // ClassCastException, and both fields end up holding the same object.
        LinearLayout labelContainer = (LinearLayout) rootView;

        return new ContentValviliaDetailLabelBinding((LinearLayout) rootView, labelContainer);
    }
}
