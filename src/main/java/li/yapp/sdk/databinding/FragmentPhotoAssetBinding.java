/*
 * Provides typed access to the fragment_photo_asset layout. Its ConstraintLayout root holds a
 * JazzyViewPager, a toolbar with action and info buttons, a modal ImageView, a scroll view, and an
 * info panel with a background, an inner layout, a title, a summary and a table. Both inflate
 * overloads inflate the layout and pass the root to bind. bind looks up all twelve children by id
 * in a fixed order and builds the binding only when every one exists. The fields are final, so a
 * binding reflects one inflated tree and must be made again for another.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jfeinstein.jazzyviewpager.JazzyViewPager;

import li.yapp.sdk.R;

/**
 * Each field refers to a view of one inflated tree. The constructor stores them without checks, so
 * bind is the path that makes sure none of them is null.
 */
public final class FragmentPhotoAssetBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout info;

    @NonNull
    public final ImageView infoBackground;

    @NonNull
    public final ConstraintLayout infoInner;

    @NonNull
    public final TextView infoSummary;

    @NonNull
    public final TableLayout infoTable;

    @NonNull
    public final TextView infoTitle;

    @NonNull
    public final ImageView modalView;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final FrameLayout toolbar;

    @NonNull
    public final ImageButton toolbarActionButton;

    @NonNull
    public final ImageButton toolbarInfoButton;

    @NonNull
    public final JazzyViewPager viewPager;

    public FragmentPhotoAssetBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull ConstraintLayout info, @NonNull ImageView infoBackground,
                                      @NonNull ConstraintLayout infoInner, @NonNull TextView infoSummary,
                                      @NonNull TableLayout infoTable, @NonNull TextView infoTitle,
                                      @NonNull ImageView modalView, @NonNull ScrollView scrollView,
                                      @NonNull FrameLayout toolbar, @NonNull ImageButton toolbarActionButton,
                                      @NonNull ImageButton toolbarInfoButton, @NonNull JazzyViewPager viewPager) {
        this.rootView = rootView;
        this.info = info;
        this.infoBackground = infoBackground;
        this.infoInner = infoInner;
        this.infoSummary = infoSummary;
        this.infoTable = infoTable;
        this.infoTitle = infoTitle;
        this.modalView = modalView;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.toolbarActionButton = toolbarActionButton;
        this.toolbarInfoButton = toolbarInfoButton;
        this.viewPager = viewPager;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflating with a null parent and no attachment, so the root gets no layout params
     * from a parent.
     */
    @NonNull
    public static FragmentPhotoAssetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPhotoAssetBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but with attach false lets the inflater create layout params
        // matching parent for the root, while attaching stays under this method's control.
        View root = inflater.inflate(R.layout.fragment_photo_asset, parent, false);
        // Reached only when attachToParent is true, and then parent must be non-null, because
        // addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPhotoAssetBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the id of the first missing one is reported.
        int id;
        // Checks run in the listed order and stop at the first failure. If toolbar is absent, id
        // ends as R.id.toolbar, the three later lookups never run, and the message names toolbar
        // even if other views are missing too.
        missingId: {
            id = R.id.info;
            ConstraintLayout info = ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }

            id = R.id.info_background;
            ImageView infoBackground = ViewBindings.findChildViewById(rootView, id);
            if (infoBackground == null) {
                break missingId;
            }

            id = R.id.info_inner;
            ConstraintLayout infoInner = ViewBindings.findChildViewById(rootView, id);
            if (infoInner == null) {
                break missingId;
            }

            id = R.id.info_summary;
            TextView infoSummary = ViewBindings.findChildViewById(rootView, id);
            if (infoSummary == null) {
                break missingId;
            }

            id = R.id.info_table;
            TableLayout infoTable = ViewBindings.findChildViewById(rootView, id);
            if (infoTable == null) {
                break missingId;
            }

            id = R.id.info_title;
            TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
            if (infoTitle == null) {
                break missingId;
            }

            id = R.id.modal_view;
            ImageView modalView = ViewBindings.findChildViewById(rootView, id);
            if (modalView == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_action_button;
            ImageButton toolbarActionButton = ViewBindings.findChildViewById(rootView, id);
            if (toolbarActionButton == null) {
                break missingId;
            }

            id = R.id.toolbar_info_button;
            ImageButton toolbarInfoButton = ViewBindings.findChildViewById(rootView, id);
            if (toolbarInfoButton == null) {
                break missingId;
            }

            id = R.id.view_pager;
            JazzyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // All twelve lookups succeeded. The cast then requires rootView itself to be a
            // ConstraintLayout, or a ClassCastException is thrown instead of the missing-view
            // error.
            return new FragmentPhotoAssetBinding((ConstraintLayout) rootView, info, infoBackground, infoInner,
                    infoSummary, infoTable, infoTitle, modalView, scrollView, toolbar, toolbarActionButton,
                    toolbarInfoButton, viewPager);
        }
        // Reached only through a break. getResourceName resolves the failing id to its full
        // resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
