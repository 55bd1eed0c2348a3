/*
 * Holds direct references to the views of the fragment_ec_connect_description layout: a
 * FrameLayout root with a close button, title and body text, their container and a scroll view.
 * Callers either call inflate, which then calls bind, or pass an already inflated root to bind.
 * bind looks up each child by id and throws at the first one it cannot find.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import li.yapp.sdk.R;

/**
 * View binding for the fragment_ec_connect_description layout.
 */
@SuppressWarnings("unused")
public final class FragmentValviLiaDescriptionBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView descriptionBody;

    @NonNull
    public final ConstraintLayout descriptionContainer;

    @NonNull
    public final TextView descriptionTitle;

    @NonNull
    public final ScrollView scrollView;

    public FragmentValviLiaDescriptionBinding(@NonNull FrameLayout rootView,

            @NonNull ImageView closeButton,
            @NonNull TextView descriptionBody,
            @NonNull ConstraintLayout descriptionContainer,
            @NonNull TextView descriptionTitle,
            @NonNull ScrollView scrollView) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.descriptionBody = descriptionBody;
        this.descriptionContainer = descriptionContainer;
        this.descriptionTitle = descriptionTitle;
        this.scrollView = scrollView;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentValviLiaDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a view with no parent that is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentValviLiaDescriptionBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the parent only supplies layout parameters, then
        // adds the view explicitly; passing attachToParent true requires a non-null parent.
        @NonNull View root = inflater.inflate(R.layout.fragment_ec_connect_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentValviLiaDescriptionBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before searching, so breaking out of this block leaves id naming the
        // first missing view for the message below; even when all five are found, the root must be
        // a FrameLayout or the final cast fails.
        missingId: {
            id = R.id.close_button;
            ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.description_body;
            TextView descriptionBody = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (descriptionBody == null) {
                break missingId;
            }

            id = R.id.description_container;
            ConstraintLayout descriptionContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (descriptionContainer == null) {
                break missingId;
            }

            id = R.id.description_title;
            TextView descriptionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (descriptionTitle == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            return new FragmentValviLiaDescriptionBinding((FrameLayout) rootView, closeButton,
                    descriptionBody, descriptionContainer, descriptionTitle, scrollView);
        }
        // Turns the numeric id into its resource name, so the exception names the missing view
        // instead of giving a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
