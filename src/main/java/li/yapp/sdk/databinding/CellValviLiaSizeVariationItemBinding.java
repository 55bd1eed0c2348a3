/*
 * Declares the size-variation cell's view fields and its YLValviLiaVariationCell item. It offers
 * static inflate and bind entry points that go through the data binding library with layout
 * cell_ec_connect_size_variation_item, and leaves setItem to a subclass.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaVariationCell;

/**
 * Binding for the size variation cell; the selection frame, the type frame and the text follow the
 * bound YLValviLiaVariationCell.
 */
public abstract class CellValviLiaSizeVariationItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView noStockActiveImage;

  @NonNull
  public final ImageView noStockDefaultImage;

  @NonNull
  public final ImageView selectFrame;

  @NonNull
  public final ImageView typeFrame;

  @NonNull
  public final TextView typeText;

  /**
   * Kept for the subclass to set and read; getItem returns it as is, which is null until an item
   * is set.
   */
  protected YLValviLiaVariationCell mItem;

  public CellValviLiaSizeVariationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView noStockActiveImage, ImageView noStockDefaultImage,
      ImageView selectFrame, ImageView typeFrame, TextView typeText) {
    // The subclass passes 0 for _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.noStockActiveImage = noStockActiveImage;
    this.noStockDefaultImage = noStockDefaultImage;
    this.selectFrame = selectFrame;
    this.typeFrame = typeFrame;
    this.typeText = typeText;
  }

  public abstract void setItem(@Nullable YLValviLiaVariationCell item);

  public YLValviLiaVariationCell getItem() {
    return mItem;
  }

  @NonNull
  public static CellValviLiaSizeVariationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil's default component to the deprecated
    // ones, which do the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellValviLiaSizeVariationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellValviLiaSizeVariationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, attaching to
    // root only when attachToRoot is true.
    return ViewDataBinding.<CellValviLiaSizeVariationItemBinding>inflateInternal(inflater, R.layout.cell_ec_connect_size_variation_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellValviLiaSizeVariationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Like the overload above, with no parent and no attaching.
    return ViewDataBinding.<CellValviLiaSizeVariationItemBinding>inflateInternal(inflater, R.layout.cell_ec_connect_size_variation_item, null, false, component);
  }

  public static CellValviLiaSizeVariationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellValviLiaSizeVariationItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view under this layout id; the result is cast to this type.
    return (CellValviLiaSizeVariationItemBinding)bind(component, view, R.layout.cell_ec_connect_size_variation_item);
  }
}
