/*
 * Holds typed references to the views of the activity_main layout: a fragment container, several
 * FrameLayout containers, an included navigation bar exposed as NavigationBarBinding, a
 * ProgressBar and a ComposeView. inflate builds the layout and passes its root to bind. bind looks
 * up nine required descendants by id, one after another, and throws a NullPointerException naming
 * the first missing id. The root ConstraintLayout is stored twice, as rootView and as main.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import li.yapp.sdk.R;

public final class ActivityMainBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FragmentContainerView content;

    @NonNull
    public final ConstraintLayout main;

    /**
     * Binding of the included layout, built in bind from the view whose id is
     * main_navigation_bar_layout.
     */
    @NonNull
    public final NavigationBarBinding mainNavigationBarLayout;

    @NonNull
    public final FrameLayout musicPlayerContainer;

    @NonNull
    public final FrameLayout navigationBarContainer;

    @NonNull
    public final FrameLayout navigationBarContentContainer;

    /**
     * A separate ConstraintLayout found by the id navigation_bar_layout; it is not the same view
     * as mainNavigationBarLayout's root.
     */
    @NonNull
    public final ConstraintLayout navigationBarLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ComposeView tabbar;

    @NonNull
    public final FrameLayout tangerineIconLayout;

    /**
     * Assigns the given references without validation; bind checks each one before calling this.
     */
    public ActivityMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull FragmentContainerView content, @NonNull ConstraintLayout main,
            @NonNull NavigationBarBinding mainNavigationBarLayout,
            @NonNull FrameLayout musicPlayerContainer,
            @NonNull FrameLayout navigationBarContainer,
            @NonNull FrameLayout navigationBarContentContainer,
            @NonNull ConstraintLayout navigationBarLayout, @NonNull ProgressBar progressBar,
            @NonNull ComposeView tabbar, @NonNull FrameLayout tangerineIconLayout) {
        this.rootView = rootView;
        this.content = content;
        this.main = main;
        this.mainNavigationBarLayout = mainNavigationBarLayout;
        this.musicPlayerContainer = musicPlayerContainer;
        this.navigationBarContainer = navigationBarContainer;
        this.navigationBarContentContainer = navigationBarContentContainer;
        this.navigationBarLayout = navigationBarLayout;
        this.progressBar = progressBar;
        this.tabbar = tabbar;
        this.tangerineIconLayout = tangerineIconLayout;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place getRoot()
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters for the root, and the add happens by hand; a
        // null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Tracks the id of the lookup in progress, so after a break it names the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.content;
            // findChildViewById searches below rootView and returns null on no match, which sends
            // control to the error path.
            FragmentContainerView content = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            // main is not looked up: the root itself is cast, so main and rootView refer to the
            // same object, and a root that is not a ConstraintLayout throws ClassCastException
            // here.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.main_navigation_bar_layout;
            View mainNavigationBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainNavigationBarLayout == null) {
                break missingId;
            }
            // The included view is wrapped in its own binding immediately, before the remaining
            // lookups.
            NavigationBarBinding binding_mainNavigationBarLayout = NavigationBarBinding.bind(mainNavigationBarLayout);

            id = R.id.music_player_container;
            FrameLayout musicPlayerContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (musicPlayerContainer == null) {
                break missingId;
            }

            id = R.id.navigation_bar_container;
            FrameLayout navigationBarContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (navigationBarContainer == null) {
                break missingId;
            }

            id = R.id.navigation_bar_content_container;
            FrameLayout navigationBarContentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (navigationBarContentContainer == null) {
                break missingId;
            }

            id = R.id.navigation_bar_layout;
            ConstraintLayout navigationBarLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (navigationBarLayout == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tabbar;
            ComposeView tabbar = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (tabbar == null) {
                break missingId;
            }

            id = R.id.tangerine_icon_layout;
            FrameLayout tangerineIconLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (tangerineIconLayout == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed.
            return new ActivityMainBinding((ConstraintLayout) rootView, content, main,
                    binding_mainNavigationBarLayout, musicPlayerContainer, navigationBarContainer,
                    navigationBarContentContainer, navigationBarLayout, progressBar, tabbar,
                    tangerineIconLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // If content is missing, id still equals R.id.content, no other view is searched, and the
        // message ends with content's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
