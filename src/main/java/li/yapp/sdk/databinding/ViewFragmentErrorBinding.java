/*
 * Turns the error screen layout into a typed holder of its root, action button, message and title.
 * inflate loads R.layout.view_fragment_error and passes the root to bind. bind fetches each child
 * by id and either returns a complete binding or throws NullPointerException naming the first id
 * it could not find.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

public final class ViewFragmentErrorBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btnAction;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView title;

    public ViewFragmentErrorBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAction,
            @NonNull TextView message, @NonNull TextView title) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.message = message;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFragmentErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFragmentErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater uses parent only to build layout
        // params for the root. Attaching is done by addView below, which needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.view_fragment_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFragmentErrorBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still set to the missing resource.
        // Lookups run in a fixed order, so a layout lacking both message and title reports
        // message.
        missingId: {
            id = R.id.btnAction;
            Button btnAction = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ViewFragmentErrorBinding((ConstraintLayout) rootView, btnAction, message,
                    title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
