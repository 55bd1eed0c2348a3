/*
 * Binds the design_layout_snackbar_include layout, a SnackbarContentLayout root with an action
 * Button and a message TextView; inflate builds the view and bind finds both children in order
 * before wrapping them.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.snackbar.SnackbarContentLayout;

import li.yapp.sdk.R;

public final class DesignLayoutSnackbarIncludeBinding {
    @NonNull
    public final SnackbarContentLayout root;

    /**
     * Looked up by ID snackbar_action; bind throws if it is missing.
     */
    @NonNull
    public final Button snackbarAction;

    @NonNull
    public final TextView snackbarText;

    @NonNull
    public static DesignLayoutSnackbarIncludeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public static DesignLayoutSnackbarIncludeBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the parent only supplies layout params; with z true addView
        // runs afterwards and needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.design_layout_snackbar_include, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public SnackbarContentLayout getRootView() {
        return this.root;
    }

    public DesignLayoutSnackbarIncludeBinding(@NonNull SnackbarContentLayout snackbarContentLayout, @NonNull Button button, @NonNull TextView textView) {
        this.root = snackbarContentLayout;
        this.snackbarAction = button;
        this.snackbarText = textView;
    }

    @NonNull
    public static DesignLayoutSnackbarIncludeBinding bind(@NonNull View view) {
        // The action button is checked first, so when both children are missing the exception
        // names snackbar_action.
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.snackbar_action);
        if (button != null) {
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.snackbar_text);
            if (textView != null) {
                // The root is cast only after both lookups succeed; a root that is not a
                // SnackbarContentLayout throws ClassCastException here.
                return new DesignLayoutSnackbarIncludeBinding((SnackbarContentLayout) view, button, textView);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.snackbar_text)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.snackbar_action)));
    }
}
