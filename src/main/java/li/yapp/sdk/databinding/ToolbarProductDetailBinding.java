/*
 * Declares the data-bound toolbar of the product detail screen. It exposes a LinearLayout and two
 * ImageButtons and holds a YLProductDetailViewModel, leaving setViewModel to a subclass that
 * applies it. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind
 * with the toolbar_product_detail layout. When no component is passed, they use DataBindingUtil's
 * default component, so the object returned is the concrete binding for that layout.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.catalog.presentation.viewmodel.YLProductDetailViewModel;

public abstract class ToolbarProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout customToolbar;

  @NonNull
  public final ImageButton toolbarActionButton;

  @NonNull
  public final ImageButton toolbarInfoButton;

  /**
   * Holds the view model last given to setViewModel and returned by getViewModel. It stays null
   * until one is set, and the subclass reads it on each rebind and each click.
   */
  protected YLProductDetailViewModel mViewModel;

  public ToolbarProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout customToolbar, ImageButton toolbarActionButton, ImageButton toolbarInfoButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customToolbar = customToolbar;
    this.toolbarActionButton = toolbarActionButton;
    this.toolbarInfoButton = toolbarInfoButton;
  }

  public abstract void setViewModel(YLProductDetailViewModel viewModel);

  public YLProductDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ToolbarProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the layout take layout params from it; the view is attached only when
    // attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull

  @Deprecated
  public static ToolbarProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<ToolbarProductDetailBinding>inflateInternal(inflater, R.layout.toolbar_product_detail, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ToolbarProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ToolbarProductDetailBinding>inflateInternal(inflater, R.layout.toolbar_product_detail, null, false, component);
  }

  public static ToolbarProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarProductDetailBinding bind(@NonNull View view, Object component) {
    // The cast holds only for a view inflated from toolbar_product_detail, because
    // ViewDataBinding.bind picks the binding by that layout ID.
    return (ToolbarProductDetailBinding)bind(component, view, R.layout.toolbar_product_detail);
  }
}
