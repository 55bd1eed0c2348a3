/*
 * Inflates or binds the detail title layout and exposes its TextView; both inflate overloads route
 * through bind, so an instance made by inflate has passed the item_name check.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import li.yapp.sdk.R;

/**
 * Binding for R.layout.content_valvilia_detail_title. The layout's root must be a FrameLayout
 * that holds a TextView with ID item_name.
 */
public final class ContentValviliaDetailTitleBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView itemName;

    @NonNull
    public static ContentValviliaDetailTitleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public static ContentValviliaDetailTitleBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent is passed only for layout params; attaching happens below through addView
        // when z is true, which then needs viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R.layout.content_valvilia_detail_title, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public FrameLayout getRootView() {
        return this.root;
    }

    public ContentValviliaDetailTitleBinding(@NonNull FrameLayout frameLayout, @NonNull TextView textView) {
        this.root = frameLayout;
        this.itemName = textView;
    }

    @NonNull
    public static ContentValviliaDetailTitleBinding bind(@NonNull View view) {
        // The lookup runs before the cast of the root, so a missing item_name is reported even
        // when the root is not a FrameLayout.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.item_name);
        if (textView != null) {
            return new ContentValviliaDetailTitleBinding((FrameLayout) view, textView);
        }
        // getResourceName needs the view's Resources, so the message is built from the view itself
        // rather than from a fixed string.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.item_name)));
    }
}
