/*
 * Gives typed access to the three views of the activity_pdf_reader layout, a ComposeView, a
 * ProgressBar and a WebView, under a ConstraintLayout root. inflate creates the layout and passes
 * its root to bind. bind finds the three views by id in that order and throws a
 * NullPointerException naming the first one that is missing.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import li.yapp.sdk.R;

public final class ActivityPdfReaderBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final WebView webView;

    /**
     * Stores the references as given; only bind checks that they exist.
     */
    public ActivityPdfReaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ComposeView composeView, @NonNull ProgressBar progressBar,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.composeView = composeView;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPdfReaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPdfReaderBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is used only for the root's layout parameters; a null parent with
        // attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.activity_pdf_reader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPdfReaderBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so the error message can name the view that failed.
        int id;
        missingId: {
            id = R.id.compose_view;
            ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // Unlike the snake-case ids above, this id is camel case, R.id.webView, and must match
            // the layout exactly.
            id = R.id.webView;
            WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout or this cast throws ClassCastException.
            return new ActivityPdfReaderBinding((ConstraintLayout) rootView, composeView,
                    progressBar, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // If progress_bar is absent, id is R.id.progress_bar, webView is never searched, and the
        // message names progress_bar.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
