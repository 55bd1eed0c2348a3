/*
 * Binds the dialog_ec_connect_image_pager layout to a FrameLayout root holding a close ImageView,
 * a YLLockableViewPager and a CircleIndicator. inflate builds the view from that layout and bind
 * looks up the three children in order, throwing on the first one missing; the holder then exposes
 * them as fields.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.presentation.view.customview.YLLockableViewPager;

import me.relex.circleindicator.CircleIndicator;

public final class DialogValviLiaImagePagerBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ImageView close;

    /**
     * Declared as YLLockableViewPager, so any other view type under ID image_pager fails the cast
     * in bind.
     */
    @NonNull
    public final YLLockableViewPager imagePager;

    @NonNull
    public final CircleIndicator indicator;

    @NonNull
    public static DialogValviLiaImagePagerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public static DialogValviLiaImagePagerBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent only lends layout params; z true adds the view afterwards and needs viewGroup
        // to be non-null.
        View inflate = layoutInflater.inflate(R.layout.dialog_ec_connect_image_pager, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public FrameLayout getRootView() {
        return this.root;
    }

    public DialogValviLiaImagePagerBinding(@NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull YLLockableViewPager yLLockableViewPager, @NonNull CircleIndicator circleIndicator) {
        this.root = frameLayout;
        this.close = imageView;
        this.imagePager = yLLockableViewPager;
        this.indicator = circleIndicator;
    }

    @NonNull
    public static DialogValviLiaImagePagerBinding bind(@NonNull View view) {
        // Order is close, image_pager, indicator; e.g. a layout lacking both the pager and the
        // indicator reports image_pager.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.close);
        if (imageView != null) {
            YLLockableViewPager yLLockableViewPager = (YLLockableViewPager) ViewBindings.findChildViewById(view, R.id.image_pager);
            if (yLLockableViewPager != null) {
                CircleIndicator circleIndicator = (CircleIndicator) ViewBindings.findChildViewById(view, R.id.indicator);
                if (circleIndicator != null) {
                    // The root is cast last, so a root that is not a FrameLayout fails only after
                    // all three children are found.
                    return new DialogValviLiaImagePagerBinding((FrameLayout) view, imageView, yLLockableViewPager, circleIndicator);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.indicator)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.image_pager)));
        }
        // Thrown when close is absent; nothing else is looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.close)));
    }
}
