/*
 * Declares the data-bound toolbar of the photo frame screen: a CardView plus a
 * YLPhotoFrameViewModel variable, with setViewModel left to a subclass that applies it. Every
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with the
 * toolbar_photo_frame layout. When no component is passed, they use DataBindingUtil's default
 * component. The object returned is therefore the concrete binding registered for that layout.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.photoframe.presentation.viewmodel.YLPhotoFrameViewModel;

public abstract class ToolbarPhotoFrameBinding extends ViewDataBinding {
  @NonNull
  public final CardView toolbar;

  /**
   * Holds the view model last passed to setViewModel and stays null until one is set. getViewModel
   * returns it, and the subclass reads it on each rebind and on each click.
   */
  protected YLPhotoFrameViewModel mViewModel;

  public ToolbarPhotoFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(YLPhotoFrameViewModel viewModel);

  public YLPhotoFrameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ToolbarPhotoFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarPhotoFrameBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the layout take layout params from it; the view is attached only when
    // attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull

  @Deprecated
  public static ToolbarPhotoFrameBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<ToolbarPhotoFrameBinding>inflateInternal(inflater, R.layout.toolbar_photo_frame, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ToolbarPhotoFrameBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ToolbarPhotoFrameBinding>inflateInternal(inflater, R.layout.toolbar_photo_frame, null, false, component);
  }

  public static ToolbarPhotoFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarPhotoFrameBinding bind(@NonNull View view, Object component) {
    // The cast holds only for a view inflated from toolbar_photo_frame, because
    // ViewDataBinding.bind picks the binding type by that layout ID.
    return (ToolbarPhotoFrameBinding)bind(component, view, R.layout.toolbar_photo_frame);
  }
}
