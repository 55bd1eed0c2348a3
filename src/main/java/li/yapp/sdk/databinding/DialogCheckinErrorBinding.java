/*
 * Binds the dialog_checkin_error layout, a LinearLayout root with button and content containers, a
 * content TextView and negative and positive buttons. inflate builds the view and hands it to
 * bind, which resolves the five children by ID in order and throws on the first one missing.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import li.yapp.sdk.R;

public final class DialogCheckinErrorBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout buttonContainer;

    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final TextView contentText;

    /**
     * negativeButton and positiveButton share a type, so they are told apart only by their IDs in
     * bind.
     */
    @NonNull
    public final Button negativeButton;

    @NonNull
    public final Button positiveButton;

    @NonNull
    public static DialogCheckinErrorBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public static DialogCheckinErrorBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent only supplies layout params; z true adds the view afterwards, which needs
        // viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R.layout.dialog_checkin_error, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public LinearLayout getRootView() {
        return this.root;
    }

    /**
     * Two LinearLayouts and two Buttons share types, so a swapped argument would compile and bind
     * the wrong view; bind passes them as button container, content container, text, negative,
     * positive.
     */
    public DialogCheckinErrorBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull TextView textView, @NonNull Button button, @NonNull Button button2) {
        this.root = linearLayout;
        this.buttonContainer = linearLayout2;
        this.contentContainer = linearLayout3;
        this.contentText = textView;
        this.negativeButton = button;
        this.positiveButton = button2;
    }

    @NonNull
    public static DialogCheckinErrorBinding bind(@NonNull View view) {
        // Order is button_container, content_container, content_text, negative_button,
        // positive_button; e.g. with only positive_button absent, the first four succeed and the
        // exception names positive_button.
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.button_container);
        if (linearLayout != null) {
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.content_container);
            if (linearLayout2 != null) {
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.content_text);
                if (textView != null) {
                    Button button = (Button) ViewBindings.findChildViewById(view, R.id.negative_button);
                    if (button != null) {
                        Button button2 = (Button) ViewBindings.findChildViewById(view, R.id.positive_button);
                        if (button2 != null) {
                            // The root is cast last, so a root that is not a LinearLayout throws
                            // ClassCastException only once every child is found.
                            return new DialogCheckinErrorBinding((LinearLayout) view, linearLayout, linearLayout2, textView, button, button2);
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.positive_button)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.negative_button)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.content_text)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.content_container)));
        }
        // Thrown when button_container is absent, before any other child is searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.button_container)));
    }
}
