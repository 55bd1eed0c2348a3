/*
 * Holds the views of the content_valvilia_detail_image layout together with the detail view model
 * bound to them: a favourite switch, an image pager with its indicator, left and right arrows, and
 * a comment text. Callers get an instance from inflate, or from bind for an existing root. Both
 * paths hand the layout resource to the data binding base, which builds the concrete subclass and
 * passes the views into the constructor. The subclass's setViewModel stores the model in
 * mViewModel, and getViewModel reads it back.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel;

import me.relex.circleindicator.CircleIndicator;

/**
 * Abstract data binding for the content_valvilia_detail_image layout. The view fields are fixed
 * in the constructor. The view model wiring comes from the concrete subclass.
 */
public abstract class ContentValviliaDetailImageBinding extends ViewDataBinding {
    @NonNull
    public final YLLottieSwitchView favorite;
    @NonNull
    public final TextView imageComment;
    @NonNull
    public final CircleIndicator imageIndicator;
    @NonNull
    public final ViewPager imagePager;
    @NonNull
    public final ImageView leftArrow;
    @NonNull
    public final ImageView rightArrow;
    /**
     * Stays null until the subclass's setViewModel assigns a model and schedules a rebind.
     */
    protected YLValviLiaDetailViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the base class reserves; the concrete
     * subclass passes 1 here, for the favourite LiveData.
     */
    public ContentValviliaDetailImageBinding(Object _bindingComponent, View _root, int _localFieldCount, YLLottieSwitchView favorite, TextView imageComment, CircleIndicator imageIndicator, ViewPager imagePager, ImageView leftArrow, ImageView rightArrow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.favorite = favorite;
        this.imageComment = imageComment;
        this.imageIndicator = imageIndicator;
        this.imagePager = imagePager;
        this.leftArrow = leftArrow;
        this.rightArrow = rightArrow;
    }

    public abstract void setViewModel(YLValviLiaDetailViewModel viewModel);

    public YLValviLiaDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ContentValviliaDetailImageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with a null binding component.
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static ContentValviliaDetailImageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ContentValviliaDetailImageBinding>inflateInternal(inflater, R.layout.content_valvilia_detail_image, root, attachToRoot, component);
    }

    @NonNull
    public static ContentValviliaDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the new root is not attached to anything and gets no parent
        // layout parameters.
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static ContentValviliaDetailImageBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ContentValviliaDetailImageBinding>inflateInternal(inflater, R.layout.content_valvilia_detail_image, null, false, component);
    }

    public static ContentValviliaDetailImageBinding bind(@NonNull View view) {
        return bind(view, null);
    }
    @Deprecated
    public static ContentValviliaDetailImageBinding bind(@NonNull View view, Object component) {
        // The cast assumes that the view is the root of content_valvilia_detail_image.
        return (ContentValviliaDetailImageBinding)bind(component, view, R.layout.content_valvilia_detail_image);
    }
}
