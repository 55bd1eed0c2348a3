/*
 * Declares the data-binding type for the photo frame action bar layout, exposing its back and
 * close buttons and the view model variable while the concrete subclass does the actual binding.
 * Inflate overloads without a component argument forward to those taking DataBindingUtil's default
 * component, which inflate R.layout.actionbar_photo_frame through ViewDataBinding. bind wraps a
 * view already inflated from that layout in the same way.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButton;
import li.yapp.sdk.features.photoframe.presentation.viewmodel.YLPhotoFrameViewModel;

public abstract class ActionbarPhotoFrameBinding extends ViewDataBinding {
  @NonNull
  public final YLAnimationImageButton backButton;

  @NonNull
  public final YLAnimationImageButton closeButton;

  /**
   * Set by the subclass's setViewModel; null until then, and getViewModel returns it as is.
   */
  protected YLPhotoFrameViewModel mViewModel;

  public ActionbarPhotoFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YLAnimationImageButton backButton, YLAnimationImageButton closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.closeButton = closeButton;
  }

  /**
   * ActionbarPhotoFrameBindingImpl stores the model in mViewModel and schedules a rebind.
   */
  public abstract void setViewModel(YLPhotoFrameViewModel viewModel);

  public YLPhotoFrameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActionbarPhotoFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActionbarPhotoFrameBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // root may be null only when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionbarPhotoFrameBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActionbarPhotoFrameBinding>inflateInternal(inflater, R.layout.actionbar_photo_frame, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActionbarPhotoFrameBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With no parent and attachToRoot false, the inflated root stays detached for the caller to
    // add.
    return ViewDataBinding.<ActionbarPhotoFrameBinding>inflateInternal(inflater, R.layout.actionbar_photo_frame, null, false, component);
  }

  @NonNull
  public static ActionbarPhotoFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionbarPhotoFrameBinding bind(@NonNull View view, Object component) {
    // Looks up the binding for the view under this layout id and casts the result to this type.
    return (ActionbarPhotoFrameBinding)bind(component, view, R.layout.actionbar_photo_frame);
  }
}
