/*
 * Holds direct references to the root and four child views of the fragment_legal layout. The
 * inflate methods build the view tree and optionally attach it to a parent. They then hand the
 * tree to bind, which looks up each child by ID and wraps everything in an immutable holder. If
 * any child is absent, binding stops with an exception naming the first missing ID.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import li.yapp.sdk.R;

/**
 * A view binding class for the layout resource R.layout.fragment_legal.
 */
@SuppressWarnings("All")
public final class FragmentLegalBinding {
    /**
     * bind casts the root to RelativeLayout, so a layout whose top-level view is of another type
     * makes bind throw ClassCastException.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView appCopyright;

    @NonNull
    public final ListView list;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageButton yappliBadge;

    /**
     * Only stores references and performs no lookup, so a caller other than bind must supply views
     * that really sit under rootView.
     */
    public FragmentLegalBinding(@NonNull RelativeLayout rootView, @NonNull TextView appCopyright,
            @NonNull ListView list, @NonNull TextView title, @NonNull ImageButton yappliBadge) {
        this.rootView = rootView;
        this.appCopyright = appCopyright;
        this.list = list;
        this.title = title;
        this.yappliBadge = yappliBadge;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLegalBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the tree is returned detached and no parent supplies
        // layout params for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLegalBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the view afterwards. The parent still supplies the
        // root's layout params. If attachToParent is true while parent is null, the addView call
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_legal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLegalBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first view that is missing.
        int id;
        // Each step assigns id before its lookup, so a break leaves id holding the first missing
        // view. For example, if list is absent, id is R.id.list and title is never searched.
        missingId: {
            id = R.id.app_copyright;
            TextView appCopyright = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (appCopyright == null) {
                break missingId;
            }

            id = R.id.list;
            ListView list = (ListView) ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.yappli_badge;
            ImageButton yappliBadge = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (yappliBadge == null) {
                break missingId;
            }

            return new FragmentLegalBinding((RelativeLayout) rootView, appCopyright, list, title,
                    yappliBadge);
        }
        // Turns the numeric ID into its full resource name, so the exception message names the
        // view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
