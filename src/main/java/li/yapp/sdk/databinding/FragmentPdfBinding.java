/*
 * Wraps the fragment_pdf layout, a LinearLayout root with a single WebView, in a typed holder.
 * Either inflate overload inflates the layout and calls bind. bind finds the WebView by id and
 * throws a NullPointerException naming it if it is absent.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.R;

public final class FragmentPdfBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final WebView webView;

    public FragmentPdfBinding(@NonNull LinearLayout rootView, @NonNull WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPdfBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is inflated without parent-derived layout params and is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPdfBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is left false, so the inflater only uses parent for layout params. The explicit
        // addView below does the attaching and needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_pdf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPdfBinding bind(@NonNull View rootView) {
        // The required view is looked up; its id is reported if it is missing.
        int id;
        missingId: {
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The cast requires rootView to be a LinearLayout, or a ClassCastException is thrown.
            return new FragmentPdfBinding((LinearLayout) rootView, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
