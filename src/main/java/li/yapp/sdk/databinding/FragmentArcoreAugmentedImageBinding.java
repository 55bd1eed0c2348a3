/*
 * Abstract data binding for the AR augmented-image fragment layout. It exposes the close button
 * and the `YLGLSurfaceView` and holds the view model that a subclass stores in `setViewModel`. The
 * static `inflate` and `bind` overloads all funnel into `ViewDataBinding` with
 * `R.layout.fragment_arcore_augmented_image` and a binding component, which is null unless the
 * deprecated overloads are called with one.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.ar.presentation.view.customview.YLGLSurfaceView;
import li.yapp.sdk.features.ar.presentation.viewmodel.YLARCoreAugmentedImageViewModel;

public abstract class FragmentArcoreAugmentedImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final YLGLSurfaceView surfaceView;

  /**
   * Written only by the subclass's `setViewModel`; `getViewModel` returns null until that has been
   * called.
   */
  protected YLARCoreAugmentedImageViewModel mViewModel;

  public FragmentArcoreAugmentedImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeButton, YLGLSurfaceView surfaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.surfaceView = surfaceView;
  }

  public abstract void setViewModel(YLARCoreAugmentedImageViewModel viewModel);

  public YLARCoreAugmentedImageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentArcoreAugmentedImageBinding inflate(@NonNull LayoutInflater inflater) {
    // The null literal matches the two-argument overload taking `Object`, so this inflates
    // detached with a null component rather than passing a null parent.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentArcoreAugmentedImageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes a null component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentArcoreAugmentedImageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflation and binding both happen in `inflateInternal`, which returns the binding cast to
    // this type.
    return ViewDataBinding.<FragmentArcoreAugmentedImageBinding>inflateInternal(inflater, R.layout.fragment_arcore_augmented_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentArcoreAugmentedImageBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentArcoreAugmentedImageBinding>inflateInternal(inflater, R.layout.fragment_arcore_augmented_image, null, false, component);
  }

  public static FragmentArcoreAugmentedImageBinding bind(@NonNull View view) {
    // The null matches the `Object` component overload, so the bind uses a null component.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentArcoreAugmentedImageBinding bind(@NonNull View view,
      Object component) {
    // Binds an already inflated view against this layout id and casts the result to this type.
    return (FragmentArcoreAugmentedImageBinding)bind(component, view, R.layout.fragment_arcore_augmented_image);
  }
}
