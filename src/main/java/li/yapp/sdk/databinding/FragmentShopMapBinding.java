/*
 * Declares the observable binding for a shop map screen. It holds a map container, a detail card
 * container, a navigation bar container, a ViewPager of shops, and an empty-message card with its
 * text view, plus a view model slot. Subclasses implement setViewModel and store the value into
 * mViewModel. The inflate and bind overloads all reach ViewDataBinding.inflateInternal or bind
 * with the fragment_shop_map layout id, passing a null component unless one is given.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import li.yapp.sdk.R;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopMapViewModel;

public abstract class FragmentShopMapBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout detailCard;

  @NonNull
  public final CardView emptyMessageCardView;

  @NonNull
  public final TextView emptyMessageTextView;

  @NonNull
  public final FrameLayout map;

  @NonNull
  public final FrameLayout navigationBarContainer;

  @NonNull
  public final ViewPager shopList;

  /**
   * Set only through a subclass's setViewModel, so getViewModel returns null until then.
   */
  protected YLShopMapViewModel mViewModel;

  /**
   * The base class sizes its table of observed fields from _localFieldCount, and the six views are
   * stored exactly as passed.
   */
  public FragmentShopMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout detailCard, CardView emptyMessageCardView, TextView emptyMessageTextView,
      FrameLayout map, FrameLayout navigationBarContainer, ViewPager shopList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailCard = detailCard;
    this.emptyMessageCardView = emptyMessageCardView;
    this.emptyMessageTextView = emptyMessageTextView;
    this.map = map;
    this.navigationBarContainer = navigationBarContainer;
    this.shopList = shopList;
  }

  public abstract void setViewModel(YLShopMapViewModel viewModel);

  public YLShopMapViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentShopMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the deprecated component overload with no parent, so the root is left
    // unattached.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentShopMapBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the inflated root is added to parent. A null component is passed
    // along.
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static FragmentShopMapBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent,
      Object component) {
    return ViewDataBinding.<FragmentShopMapBinding>inflateInternal(inflater, R.layout.fragment_shop_map, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentShopMapBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentShopMapBinding>inflateInternal(inflater, R.layout.fragment_shop_map, null, false, component);
  }

  /**
   * Resolves to bind with a null component. ViewDataBinding.bind builds the binding for the
   * fragment_shop_map layout, and its result is cast to this type.
   */
  public static FragmentShopMapBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentShopMapBinding bind(@NonNull View view,
      Object component) {
    return (FragmentShopMapBinding)bind(component, view, R.layout.fragment_shop_map);
  }
}
