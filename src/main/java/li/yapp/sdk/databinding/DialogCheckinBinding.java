/*
 * Binds the dialog_checkin layout, a LinearLayout root with two container layouts, a completion
 * image, two text views and a stamp button. inflate builds the view from the layout and passes it
 * to bind, which looks up all six children by ID in a fixed order and fails on the first one
 * missing. getRoot and getRootView return the same stored root.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import li.yapp.sdk.R;

public final class DialogCheckinBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout buttonContainer;

    @NonNull
    public final ImageView checkinCompletion;

    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final Button getStampButton;

    @NonNull
    public final TextView subContentText;

    /**
     * One-argument form: no parent and no attaching, so no parent layout params are applied.
     */
    @NonNull
    public static DialogCheckinBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public static DialogCheckinBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent only lends layout params since attachToRoot is false; z true adds the view
        // afterwards and requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.dialog_checkin, viewGroup, false);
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
     * Argument order after root is button container, completion image, content container, content
     * text, stamp button, sub content text; swapping same-typed arguments such as the two
     * LinearLayouts or the two TextViews would compile but bind the wrong views.
     */
    public DialogCheckinBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout3, @NonNull TextView textView, @NonNull Button button, @NonNull TextView textView2) {
        this.root = linearLayout;
        this.buttonContainer = linearLayout2;
        this.checkinCompletion = imageView;
        this.contentContainer = linearLayout3;
        this.contentText = textView;
        this.getStampButton = button;
        this.subContentText = textView2;
    }

    @NonNull
    public static DialogCheckinBinding bind(@NonNull View view) {
        // Lookups run in the order button_container, checkin_completion, content_container,
        // content_text, get_stamp_button, sub_content_text; e.g. if content_text and
        // sub_content_text are both absent, the exception names content_text and the rest are not
        // searched.
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.button_container);
        if (linearLayout != null) {
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.checkin_completion);
            if (imageView != null) {
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.content_container);
                if (linearLayout2 != null) {
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.content_text);
                    if (textView != null) {
                        Button button = (Button) ViewBindings.findChildViewById(view, R.id.get_stamp_button);
                        if (button != null) {
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.sub_content_text);
                            if (textView2 != null) {
                                // Reached only when all six children exist; the root cast comes
                                // last, so a root that is not a LinearLayout fails after every
                                // lookup.
                                return new DialogCheckinBinding((LinearLayout) view, linearLayout, imageView, linearLayout2, textView, button, textView2);
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.sub_content_text)));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.get_stamp_button)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.content_text)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.content_container)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.checkin_completion)));
        }
        // Outermost failure: no button_container under the root; the message ends with that ID's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.button_container)));
    }
}
