/*
 * Declares the data-binding type for the pager_photo layout. It holds the photo ImageView and a
 * YLPhotoViewModel, and leaves setViewModel to a subclass. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, using DataBindingUtil's default
 * component when none is given.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.features.shop.presentation.view.dialog.YLPhotoViewModel;

public abstract class PagerPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView photo;

  /**
   * Holds the last view model set through setViewModel. It is null until one is set and is
   * returned as is by getViewModel.
   */
  protected YLPhotoViewModel mViewModel;

  public PagerPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView photo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photo = photo;
  }

  public abstract void setViewModel(YLPhotoViewModel viewModel);

  public YLPhotoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PagerPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagerPhotoBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and no attaching, so the returned root gets no parent-derived layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, li.yapp.sdk.R.layout.pager_photo, null, false, component)
        ;
  }

  @NonNull
  public static PagerPhotoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, 
        DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagerPhotoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, li.yapp.sdk.R.layout.pager_photo, root, attachToRoot, component)

        ;
  }

  public static PagerPhotoBinding bind(@NonNull View view) {
    return bind(view, 
        DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagerPhotoBinding bind(@NonNull View view, Object component) {
    // The cast assumes the view was inflated from pager_photo. The layout ID tells the library
    // which binding class to build for that view.
    return (PagerPhotoBinding)bind(component, view, li.yapp.sdk.R.layout.pager_photo);
  }
}
