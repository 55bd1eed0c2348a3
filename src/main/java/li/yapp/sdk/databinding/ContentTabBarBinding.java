/*
 * Wraps the content_tab_bar layout, whose root is a LinearLayout, in a typed holder; both inflate
 * overloads end in bind, which wraps the given root view.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import li.yapp.sdk.R;

public final class ContentTabBarBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout contentTabbar;

    @NonNull
    public static ContentTabBarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public static ContentTabBarBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is passed as false so the parent only supplies layout params; when z is
        // true the view is added by hand, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.content_tab_bar, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public LinearLayout getRootView() {
        return this.root;
    }

    public ContentTabBarBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2) {
        this.root = linearLayout;
        this.contentTabbar = linearLayout2;
    }

    @NonNull
    public static ContentTabBarBinding bind(@NonNull View view) {
        if (view != null) {
            LinearLayout linearLayout = (LinearLayout) view;
            // The same LinearLayout fills both root and contentTabbar, so the two fields are one
            // view.
            return new ContentTabBarBinding(linearLayout, linearLayout);
        }
        throw new NullPointerException("rootView");
    }
}
