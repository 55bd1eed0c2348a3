/*
 * Declares the data binding for the cell_shop layout. It holds typed references to ten views of a
 * shop row (name, info, distance, favorite marker, divider and their containers) plus one
 * variable, the YLShopListCell on display. setCell is abstract and its subclass reacts to it. The
 * factories inflate cell_shop through ViewDataBinding.inflateInternal or attach to an existing
 * view through bind, passing a null component when none is given.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.shop.domain.entity.YLShopListCell;

public abstract class CellShopBinding extends ViewDataBinding {
  @NonNull
  public final TextView distance;

  @NonNull
  public final FrameLayout distanceContainer;

  @NonNull
  public final FrameLayout divider;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final FrameLayout favoriteContainer;

  @NonNull
  public final TextView info;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout rightInfoContainer;

  @NonNull
  public final LinearLayout tagContainer;

  /**
   * Holds the last cell given to setCell and returned by getCell; it may be null.
   */
  protected YLShopListCell mCell;

  /**
   * _localFieldCount is how many observed values the base class tracks for this binding; the
   * subclass takes each view from the inflated tree.
   */
  public CellShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView distance, FrameLayout distanceContainer, FrameLayout divider, ImageView favorite,
      FrameLayout favoriteContainer, TextView info, LinearLayout infoContainer, TextView name,
      LinearLayout rightInfoContainer, LinearLayout tagContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distance = distance;
    this.distanceContainer = distanceContainer;
    this.divider = divider;
    this.favorite = favorite;
    this.favoriteContainer = favoriteContainer;
    this.info = info;
    this.infoContainer = infoContainer;
    this.name = name;
    this.rightInfoContainer = rightInfoContainer;
    this.tagContainer = tagContainer;
  }

  public abstract void setCell(YLShopListCell cell);

  public YLShopListCell getCell() {
    return mCell;
  }

  @NonNull
  public static CellShopBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Inflates without a component.
    // Passing null uses the default binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static CellShopBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates cell_shop and adds it to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_shop, root, attachToRoot, component);
  }

  @NonNull
  public static CellShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a component.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static CellShopBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Same as above but with no parent, so the view is returned detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_shop, null, false, component);
  }

  public static CellShopBinding bind(@NonNull View view) {
    // Binds without a component.
    return bind(view, null);
  }

  @Deprecated
  public static CellShopBinding bind(@NonNull View view, Object component) {
    // The cast holds only for a view inflated from cell_shop.
    return (CellShopBinding)bind(component, view, R.layout.cell_shop);
  }
}
