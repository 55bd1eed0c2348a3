/*
 * Wraps the views of the activity_fragment layout in one object with typed, final fields, so
 * callers reach them without repeated lookups. Both inflate overloads create the layout and hand
 * its root to bind. bind finds six required descendants by id in a fixed order and throws a
 * NullPointerException naming the first one that is absent. The two included sections are exposed
 * as their own bindings, CustomBackgroundBinding and NavigationBarBinding, built from the views
 * that were found.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import li.yapp.sdk.R;

public final class ActivityFragmentBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout content;

    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final CustomBackgroundBinding customBackgroundView;

    @NonNull
    public final LinearLayout navigationBar;

    @NonNull
    public final NavigationBarBinding navigationBarLayout;

    @NonNull
    public final FrameLayout navigationBarPadding;

    /**
     * Stores the references as given without checking them; bind is the path that verifies each
     * view exists before calling this.
     */
    public ActivityFragmentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content,
            @NonNull LinearLayout contentContainer,
            @NonNull CustomBackgroundBinding customBackgroundView,
            @NonNull LinearLayout navigationBar,
            @NonNull NavigationBarBinding navigationBarLayout,
            @NonNull FrameLayout navigationBarPadding) {
        this.rootView = rootView;
        this.content = content;
        this.contentContainer = contentContainer;
        this.customBackgroundView = customBackgroundView;
        this.navigationBar = navigationBar;
        this.navigationBarLayout = navigationBarLayout;
        this.navigationBarPadding = navigationBarPadding;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFragmentBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so its layout parameters apply to the root, and adding is done
        // by hand below; a null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.activity_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFragmentBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a failed one, it still holds the id that was not
        // found for the message below.
        int id;
        missingId: {
            id = R.id.content;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns null when nothing matches.
            FrameLayout content = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.content_container;
            LinearLayout contentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.custom_background_view;
            View customBackgroundView = ViewBindings.findChildViewById(rootView, id);
            if (customBackgroundView == null) {
                break missingId;
            }
            // The included view is wrapped in its own binding as soon as it is found, before the
            // later lookups run.
            CustomBackgroundBinding binding_customBackgroundView = CustomBackgroundBinding.bind(customBackgroundView);

            id = R.id.navigation_bar;
            LinearLayout navigationBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (navigationBar == null) {
                break missingId;
            }

            id = R.id.navigation_bar_layout;
            View navigationBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (navigationBarLayout == null) {
                break missingId;
            }
            NavigationBarBinding binding_navigationBarLayout = NavigationBarBinding.bind(navigationBarLayout);

            id = R.id.navigation_bar_padding;
            FrameLayout navigationBarPadding = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (navigationBarPadding == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; rootView must be a FrameLayout or this
            // cast throws ClassCastException.
            return new ActivityFragmentBinding((FrameLayout) rootView, content, contentContainer,
                    binding_customBackgroundView, navigationBar, binding_navigationBarLayout,
                    navigationBarPadding);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // If content and content_container exist but custom_background_view does not, id still
        // holds R.id.custom_background_view and the message ends with its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
