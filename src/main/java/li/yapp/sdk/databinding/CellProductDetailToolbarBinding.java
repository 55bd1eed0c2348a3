/*
 * Declares the typed view handle for a product detail toolbar cell, exposing an icon ImageButton
 * and a label TextView plus a bindable YLProductDetailToolbarCell. Every inflate overload resolves
 * to ViewDataBinding.inflateInternal with R.layout.cell_product_detail_toolbar, and both bind
 * overloads use the library lookup. The concrete subclass writes the cell's icon, text, color and
 * visibilities into the two views when setCell is called.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.catalog.domain.entity.YLProductDetailToolbarCell;

public abstract class CellProductDetailToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton toolbarIcon;

  @NonNull
  public final TextView toolbarLabel;

  /**
   * Last cell given to setCell, which is read on each rebind and on each tap of the icon or label.
   * A direct assignment skips the rebind scheduling.
   */
  @Bindable
  protected YLProductDetailToolbarCell mCell;

  public CellProductDetailToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton toolbarIcon, TextView toolbarLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarIcon = toolbarIcon;
    this.toolbarLabel = toolbarLabel;
  }

  /**
   * Implementations store the cell, mark it dirty and request a rebind. Null is accepted.
   */
  public abstract void setCell(@Nullable YLProductDetailToolbarCell cell);

  @Nullable
  public YLProductDetailToolbarCell getCell() {
    return mCell;
  }

  @NonNull
  public static CellProductDetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component. With attachToRoot false, root only lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellProductDetailToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellProductDetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return (CellProductDetailToolbarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_product_detail_toolbar, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CellProductDetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CellProductDetailToolbarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_product_detail_toolbar, root, attachToRoot, component);
  }

  public static CellProductDetailToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellProductDetailToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root inflated from cell_product_detail_toolbar. The library result is
    // cast to this type.
    return (CellProductDetailToolbarBinding)bind(component, view, R.layout.cell_product_detail_toolbar);
  }
}
