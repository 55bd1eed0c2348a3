/*
 * Gives typed access to the views of the fragment_mypage_two_view layout: a background
 * LinearLayout with an image, and a container with two numbered views, each inside its own
 * container. Both inflate overloads create the view tree and pass its root to bind. bind finds all
 * seven required children by id and only then builds the holder, whose fields are all final. If
 * any child is absent, it throws instead of returning a partial binding.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.R;

/**
 * Holds final references to the root and seven child views, set once by the constructor, which
 * does no checks itself; bind is the path that makes sure none of them is null.
 */
public final class FragmentMypageTwoViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout mypageBackground;

    @NonNull
    public final ImageView mypageBackgroundImage;

    @NonNull
    public final RelativeLayout twoViewContainer;

    @NonNull
    public final LinearLayout view1;

    @NonNull
    public final LinearLayout view2;

    @NonNull
    public final RelativeLayout viewContainer1;

    @NonNull
    public final RelativeLayout viewContainer2;

    public FragmentMypageTwoViewBinding(@NonNull RelativeLayout rootView,
                                         @NonNull LinearLayout mypageBackground, @NonNull ImageView mypageBackgroundImage,
                                         @NonNull RelativeLayout twoViewContainer, @NonNull LinearLayout view1,
                                         @NonNull LinearLayout view2, @NonNull RelativeLayout viewContainer1,
                                         @NonNull RelativeLayout viewContainer2) {
        this.rootView = rootView;
        this.mypageBackground = mypageBackground;
        this.mypageBackgroundImage = mypageBackgroundImage;
        this.twoViewContainer = twoViewContainer;
        this.view1 = view1;
        this.view2 = view2;
        this.viewContainer1 = viewContainer1;
        this.viewContainer2 = viewContainer2;
    }

    /**
     * Returns the RelativeLayout that bind was given, the top of the tree this binding covers.
     */
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
     */
    @NonNull
    public static FragmentMypageTwoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMypageTwoViewBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach set to false lets the inflater build layout params
        // of the parent's type for the root, while the adding happens in the step below.
        View root = inflater.inflate(R.layout.fragment_mypage_two_view, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMypageTwoViewBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the id of the first missing one is reported.
        int id;
        // The labeled block lets a failed lookup break past the return to the throw below, with id
        // still holding the id that was not found. For example, if view1 is missing, id is
        // R.id.view1 and the three later lookups never run.
        missingId: {
            id = R.id.mypage_background;
            LinearLayout mypageBackground = ViewBindings.findChildViewById(rootView, id);
            if (mypageBackground == null) {
                break missingId;
            }

            id = R.id.mypage_background_image;
            ImageView mypageBackgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (mypageBackgroundImage == null) {
                break missingId;
            }

            id = R.id.two_view_container;
            RelativeLayout twoViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (twoViewContainer == null) {
                break missingId;
            }

            id = R.id.view1;
            LinearLayout view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view2;
            LinearLayout view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view_container1;
            RelativeLayout viewContainer1 = ViewBindings.findChildViewById(rootView, id);
            if (viewContainer1 == null) {
                break missingId;
            }

            id = R.id.view_container2;
            RelativeLayout viewContainer2 = ViewBindings.findChildViewById(rootView, id);
            if (viewContainer2 == null) {
                break missingId;
            }

            // The cast requires rootView to be a RelativeLayout; any other type fails here with a
            // ClassCastException, even though every child was found.
            return new FragmentMypageTwoViewBinding((RelativeLayout) rootView, mypageBackground,
                    mypageBackgroundImage, twoViewContainer, view1, view2, viewContainer1, viewContainer2);
        }
        // getResourceName turns the numeric id into its full resource name, so the message names
        // the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
