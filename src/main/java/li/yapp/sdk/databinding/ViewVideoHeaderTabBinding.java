/*
 * Turns the video header tab layout into a typed holder of its image button, two content tab
 * buttons, label, counts container and segment container. inflate loads
 * R.layout.view_video_header_tab and passes its root to bind. bind finds each child by id in a
 * fixed order and returns a binding only when all of them exist; otherwise it throws
 * NullPointerException with the resource name of the first missing id.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

public final class ViewVideoHeaderTabBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageButton btn;

    @NonNull
    public final Button contentTabButton1;

    @NonNull
    public final Button contentTabButton2;

    @NonNull
    public final TextView label;

    /**
     * Holds the same object as rootView, since bind takes it from the root rather than looking it
     * up.
     */
    @NonNull
    public final FrameLayout videoTab;

    @NonNull
    public final ConstraintLayout videoTabCounts;

    @NonNull
    public final LinearLayout videoTabSegment;

    public ViewVideoHeaderTabBinding(@NonNull FrameLayout rootView, @NonNull ImageButton btn,
            @NonNull Button contentTabButton1, @NonNull Button contentTabButton2,
            @NonNull TextView label, @NonNull FrameLayout videoTab,
            @NonNull ConstraintLayout videoTabCounts, @NonNull LinearLayout videoTabSegment) {
        this.rootView = rootView;
        this.btn = btn;
        this.contentTabButton1 = contentTabButton1;
        this.contentTabButton2 = contentTabButton2;
        this.label = label;
        this.videoTab = videoTab;
        this.videoTabCounts = videoTabCounts;
        this.videoTabSegment = videoTabSegment;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewVideoHeaderTabBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root stays detached and gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewVideoHeaderTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only to build layout params for the root. Attaching happens
        // through addView when attachToParent is true, and that path requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.view_video_header_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewVideoHeaderTabBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup that returns null breaks out with id still naming that view. For example, if
        // content_tab_button2 and label are both absent, id is content_tab_button2 when the block
        // exits, and that name goes into the exception.
        missingId: {
            id = R.id.btn;
            ImageButton btn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (btn == null) {
                break missingId;
            }

            id = R.id.content_tab_button1;
            Button contentTabButton1 = (Button) ViewBindings.findChildViewById(rootView, id);
            if (contentTabButton1 == null) {
                break missingId;
            }

            id = R.id.content_tab_button2;
            Button contentTabButton2 = (Button) ViewBindings.findChildViewById(rootView, id);
            if (contentTabButton2 == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // video_tab is the layout's root element, so it is not searched among the children.
            // The cast requires the root to be a FrameLayout, as does the constructor call below.
            FrameLayout videoTab = (FrameLayout) rootView;

            id = R.id.video_tab_counts;
            ConstraintLayout videoTabCounts = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (videoTabCounts == null) {
                break missingId;
            }

            id = R.id.video_tab_segment;
            LinearLayout videoTabSegment = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (videoTabSegment == null) {
                break missingId;
            }

            return new ViewVideoHeaderTabBinding((FrameLayout) rootView, btn, contentTabButton1,
                    contentTabButton2, label, videoTab, videoTabCounts, videoTabSegment);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
