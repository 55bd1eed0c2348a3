package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.webview.presentation.customview.YLSwipeRefreshWebView;

/** Container to detail item
 * */
public final class FragmentCustomDetailBinding implements ViewBinding {

    /**
     * Root view of this container
     * */
    @NonNull
    public final RelativeLayout root;

    /** Container
     * */
    @NonNull
    public final RelativeLayout base;

    /** Pull to refresh
     * */
    @NonNull
    public final SwipeRefreshLayout swipeLayout;

    /** Web view
     * */
    @NonNull
    public final YLSwipeRefreshWebView webview;

    public FragmentCustomDetailBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout base, @NonNull SwipeRefreshLayout swipeLayout, @NonNull YLSwipeRefreshWebView webview) {
        this.root = root;
        this.base = base;
        this.swipeLayout = swipeLayout;
        this.webview = webview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Inflate this view
     * @param inflater LayoutInflater instance to inflate this
     * @return the binding for the inflated view
     */
    @NonNull
    public static FragmentCustomDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate this view
     * @param inflater LayoutInflater instance to inflate this
     * @param parent Container to include
     * @param attachToParent If true, the layout is also attached to parent view
     * @return the binding for the inflated view
     */
    @NonNull
    public static FragmentCustomDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the parent only supplies layout params. Attaching is a
        // separate addView, which needs a non-null parent whenever attachToParent is true.
        final var root = inflater.inflate(R.layout.fragment_custom_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind the given root view to a new binding
     * @param rootView The view to be bound
     * @return the binding for the given view
     */
    @NonNull
    public static FragmentCustomDetailBinding bind(@NonNull View rootView) {
        // The cast requires the layout root to be a RelativeLayout.
        RelativeLayout root = (RelativeLayout) rootView;

        // id is updated before each lookup, so on failure the message names the first required
        // view not found.
        int id = R.id.swipe_layout;
        SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
        if (swipeLayout != null) {

            id = R.id.webview;
            YLSwipeRefreshWebView webview = (YLSwipeRefreshWebView) ViewBindings.findChildViewById(rootView, id);
            if (webview != null) {
                // The root is passed twice, so root and base always refer to the same view.
                return new FragmentCustomDetailBinding(root, root, swipeLayout, webview);
            }

        }

        // getResourceName gives the full name of the missing id, in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
