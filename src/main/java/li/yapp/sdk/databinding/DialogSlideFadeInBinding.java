/*
 * View binding for the slide-fade-in dialog layout: a `RelativeLayout` root holding a
 * `FrameLayout` named content. `inflate` builds `R.layout.dialog_slide_fade_in` detached,
 * optionally adds it to the parent, and passes the root to `bind`. `bind` checks for the content
 * view and throws with the resource name if it is absent.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

public final class DialogSlideFadeInBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FrameLayout content;

    public DialogSlideFadeInBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSlideFadeInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSlideFadeInBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating detached and adding by hand keeps the returned root as the layout's own
        // `RelativeLayout`; a true `attachToParent` with a null parent throws at `addView`.
        View root = inflater.inflate(R.layout.dialog_slide_fade_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSlideFadeInBinding bind(@NonNull View rootView) {
        // On a missing child view, fall through and report its resource name.
        int id;
        missingId: {
            // `id` is set before the lookup so that the code after the labelled block can name the
            // missing view; a root that is not a `RelativeLayout` fails on the cast below.
            id = R.id.content;
            FrameLayout content = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            return new DialogSlideFadeInBinding((RelativeLayout) rootView, content);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
