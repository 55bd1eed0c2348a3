/*
 * Holds the content_tab_indicator layout, a LinearLayout root with a Button found by ID
 * content_tab_button; inflate builds the view and hands it to bind, which checks that the child
 * exists.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import li.yapp.sdk.R;

public final class ContentTabIndicatorBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final Button contentTabButton;

    @NonNull
    public static ContentTabIndicatorBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public static ContentTabIndicatorBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // With the null viewGroup from the one-argument overload, no parent layout params apply; z
        // true calls addView, so it needs a real parent.
        View inflate = layoutInflater.inflate(R.layout.content_tab_indicator, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public LinearLayout getRootView() {
        return this.root;
    }

    public ContentTabIndicatorBinding(@NonNull LinearLayout linearLayout, @NonNull Button button) {
        this.root = linearLayout;
        this.contentTabButton = button;
    }

    @NonNull
    public static ContentTabIndicatorBinding bind(@NonNull View view) {
        // A missing button ends in a NullPointerException whose message ends with the resource
        // name of content_tab_button; a view of another type under that ID throws
        // ClassCastException instead.
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.content_tab_button);
        if (button != null) {
            return new ContentTabIndicatorBinding((LinearLayout) view, button);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.content_tab_button)));
    }
}
