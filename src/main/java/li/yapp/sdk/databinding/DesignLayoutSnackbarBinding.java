/*
 * Wraps the design_layout_snackbar layout, whose root is a Material Snackbar.SnackbarLayout with
 * no child fields; inflate builds the view and bind only checks and casts it.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.snackbar.Snackbar;

import li.yapp.sdk.R;

public final class DesignLayoutSnackbarBinding {
    @NonNull
    public final Snackbar.SnackbarLayout root;

    @NonNull
    public static DesignLayoutSnackbarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public static DesignLayoutSnackbarBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent only lends layout params; z true adds the view afterwards, so viewGroup must
        // then be non-null.
        View inflate = layoutInflater.inflate(R.layout.design_layout_snackbar, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public Snackbar.SnackbarLayout getRootView() {
        return this.root;
    }

    public DesignLayoutSnackbarBinding(@NonNull Snackbar.SnackbarLayout snackbarLayout) {
        this.root = snackbarLayout;
    }

    @NonNull
    public static DesignLayoutSnackbarBinding bind(@NonNull View view) {
        if (view != null) {
            // A root of another type throws ClassCastException here; a null view reaches the
            // rootView NullPointerException below.
            return new DesignLayoutSnackbarBinding((Snackbar.SnackbarLayout) view);
        }
        throw new NullPointerException("rootView");
    }
}
