/*
 * Declares the data binding class for the fragment_photo_frame layout. It has final fields for the
 * camera preview, the picture and trimming previews, the frame list, the control buttons, several
 * containers and the navigationBar binding, plus a YLPhotoFrameViewModel variable. The class is
 * abstract, and every inflate and bind overload delegates to the ViewDataBinding library, so each
 * returned object is an instance of a subclass that implements setViewModel. Overloads without a
 * component argument pass null, and those that take a component are marked deprecated.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButton;
import li.yapp.sdk.core.presentation.view.customview.YLTrimmingImageView;
import li.yapp.sdk.features.photoframe.presentation.view.customview.AutoFitTextureView;
import li.yapp.sdk.features.photoframe.presentation.viewmodel.YLPhotoFrameViewModel;

public abstract class FragmentPhotoFrameBinding extends ViewDataBinding {
    @NonNull
    public final AutoFitTextureView cameraPreview;

    @NonNull
    public final YLAnimationImageButton changeCameraButton;

    @NonNull
    public final FrameLayout footerContainer;

    @NonNull
    public final RecyclerView frameList;

    @NonNull
    public final RelativeLayout frameListContainer;

    @NonNull
    public final ImageView framePreview;

    @NonNull
    public final ActionbarPhotoFrameBinding navigationBar;

    @NonNull
    public final ImageView overlayImage;

    @NonNull
    public final FrameLayout picturePreview;

    @NonNull
    public final YLAnimationImageButton rotateButton;

    @NonNull
    public final LinearLayout splitContainer;

    @NonNull
    public final YLAnimationImageButton takePictureButton;

    @NonNull
    public final YLTrimmingImageView trimmingPreview;

    /**
     * Holds the layout's bound variable. This constructor does not assign it, so getViewModel
     * returns null until it is set.
     */
    protected YLPhotoFrameViewModel mViewModel;

    /**
     * Forwards the binding component, root view and local field count to ViewDataBinding, then
     * stores the child views it was given; it performs no null checks itself.
     */
    public FragmentPhotoFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        AutoFitTextureView cameraPreview, YLAnimationImageButton changeCameraButton,
                                        FrameLayout footerContainer, RecyclerView frameList,
                                        RelativeLayout frameListContainer, ImageView framePreview,
                                        ActionbarPhotoFrameBinding navigationBar, ImageView overlayImage,
                                        FrameLayout picturePreview, YLAnimationImageButton rotateButton,
                                        LinearLayout splitContainer, YLAnimationImageButton takePictureButton,
                                        YLTrimmingImageView trimmingPreview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraPreview = cameraPreview;
        this.changeCameraButton = changeCameraButton;
        this.footerContainer = footerContainer;
        this.frameList = frameList;
        this.frameListContainer = frameListContainer;
        this.framePreview = framePreview;
        this.navigationBar = navigationBar;
        this.overlayImage = overlayImage;
        this.picturePreview = picturePreview;
        this.rotateButton = rotateButton;
        this.splitContainer = splitContainer;
        this.takePictureButton = takePictureButton;
        this.trimmingPreview = trimmingPreview;
    }

    /**
     * Abstract here, so storing the variable and any layout refresh it triggers are done in the
     * implementing subclass; null is an allowed argument.
     */
    public abstract void setViewModel(@Nullable YLPhotoFrameViewModel viewModel);

    @Nullable
    public YLPhotoFrameViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Same as the component form with null: the layout is inflated with no parent and is not
     * attached.
     */
    @NonNull
    public static FragmentPhotoFrameBinding inflate(@NonNull LayoutInflater inflater) {
        // No binding component is passed on.
        return inflate(inflater, null);
    }

    @NonNull
    public static FragmentPhotoFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static FragmentPhotoFrameBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_photo_frame with the given root and attach
        // flag and returns the binding the library creates for it. The explicit type argument
        // types that result without a cast.
        return ViewDataBinding.<FragmentPhotoFrameBinding>inflateInternal(inflater, R.layout.fragment_photo_frame, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentPhotoFrameBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        return ViewDataBinding.<FragmentPhotoFrameBinding>inflateInternal(inflater, R.layout.fragment_photo_frame, null, false, component);
    }

    /**
     * Binds an already inflated view tree, delegating with a null component.
     */
    public static FragmentPhotoFrameBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static FragmentPhotoFrameBinding bind(@NonNull View view, @Nullable Object component) {
        // The library's bind returns a general ViewDataBinding for the given layout id, so the
        // cast narrows it; a result of another binding class would throw a ClassCastException
        // here.
        return (FragmentPhotoFrameBinding) ViewDataBinding.bind(component, view, R.layout.fragment_photo_frame);
    }
}
