/*
 * Gives typed access to the fragment_notification layout: a FrameLayout root holding an
 * empty-message TextView and a RecyclerView list. inflate creates the tree and passes its root to
 * bind. bind needs both children and throws a NullPointerException naming the first one that is
 * missing.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.R;

public final class FragmentNotificationBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView emptyMessage;

    @NonNull
    public final RecyclerView list;

    public FragmentNotificationBinding(@NonNull FrameLayout rootView, @NonNull TextView emptyMessage,
                                        @NonNull RecyclerView list) {
        this.rootView = rootView;
        this.emptyMessage = emptyMessage;
        this.list = list;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to shape the root's layout params. Attaching is done separately
        // below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNotificationBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the id of the first missing one is reported.
        int id;
        // A failed lookup breaks to the throw with id set to that view's id. If only list is
        // missing, emptyMessage has already been found and id ends as R.id.list.
        missingId: {
            id = R.id.empty_message;
            TextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
            if (emptyMessage == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            // Both children exist at this point; the root must still be a FrameLayout, or the cast
            // throws.
            return new FragmentNotificationBinding((FrameLayout) rootView, emptyMessage, list);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
