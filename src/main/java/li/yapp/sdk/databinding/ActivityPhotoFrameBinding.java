/*
 * Wraps the activity_photo_frame layout, whose root FrameLayout is the only view it exposes. bind
 * looks up no children: it checks the root for null and stores it as both rootView and content.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import li.yapp.sdk.R;

public final class ActivityPhotoFrameBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout content;

    public ActivityPhotoFrameBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout content) {
        this.rootView = rootView;
        this.content = content;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPhotoFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPhotoFrameBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters; a null parent with attachToParent true
        // throws at addView.
        View root = inflater.inflate(R.layout.activity_photo_frame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPhotoFrameBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // content and rootView are the same object, so anything added to content goes into the
        // root; a root that is not a FrameLayout throws ClassCastException.
        return new ActivityPhotoFrameBinding((FrameLayout) rootView, (FrameLayout) rootView);
    }
}
