/*
 * Wraps the content_valvilia_detail_message layout, a FrameLayout root holding a TextView with the
 * ID message. inflate builds the tree, adds it to the parent when asked, and hands the root to
 * bind. bind finds the text view and throws if it is absent.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

/**
 * View binding for content_valvilia_detail_message: a FrameLayout root holding a TextView with
 * the ID message.
 */
public final class ContentValviliaDetailMessageBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView message;

    public ContentValviliaDetailMessageBinding(@NonNull FrameLayout root,
            @NonNull TextView message) {
        this.root = root;
        this.message = message;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ContentValviliaDetailMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentValviliaDetailMessageBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the parent only supplies layout parameters; adding the view is
        // left to the next step, which needs a non-null parent.
        View root = inflater.inflate(R.layout.content_valvilia_detail_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentValviliaDetailMessageBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labelled block is the only path to the throw below; a found view
        // returns from inside the block.
        missingId: {
            id = R.id.message;
            TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }
            return new ContentValviliaDetailMessageBinding((FrameLayout) rootView, message);
        }
        // The exception text carries the resource name of the missing ID, looked up through the
        // root's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
