/*
 * Declares the observable binding for a shop list screen: a cancel text button, a recycler list,
 * and a search bar made of a card, a container, an icon and an auto-complete text field, plus a
 * view model slot. The class is abstract, and setViewModel is left to a subclass that stores into
 * mViewModel. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * the fragment_shop_list layout id. These build the concrete binding, with a null component unless
 * one is passed.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLAutoCompleteTextView;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopListViewModel;

public abstract class FragmentShopListBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final CardView searchBar;

  @NonNull
  public final RelativeLayout searchBarContainer;

  @NonNull
  public final ImageView searchBarIcon;

  @NonNull
  public final YLAutoCompleteTextView searchBarText;

  /**
   * Written only through a subclass's setViewModel, so getViewModel returns null until one is set.
   */
  protected YLShopListViewModel mViewModel;

  /**
   * The base class uses _localFieldCount to size its table of observed fields. The six views are
   * stored exactly as passed.
   */
  public FragmentShopListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, RecyclerView list, CardView searchBar, RelativeLayout searchBarContainer,
      ImageView searchBarIcon, YLAutoCompleteTextView searchBarText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.list = list;
    this.searchBar = searchBar;
    this.searchBarContainer = searchBarContainer;
    this.searchBarIcon = searchBarIcon;
    this.searchBarText = searchBarText;
  }

  public abstract void setViewModel(YLShopListViewModel viewModel);

  public YLShopListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentShopListBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the component overload with a null parent and false for attaching, so the view
    // is never attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentShopListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes a null component on to the deprecated overload.
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static FragmentShopListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent,
      Object component) {
    return ViewDataBinding.<FragmentShopListBinding>inflateInternal(inflater, R.layout.fragment_shop_list, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentShopListBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentShopListBinding>inflateInternal(inflater, R.layout.fragment_shop_list, null, false, component);
  }

  public static FragmentShopListBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentShopListBinding bind(@NonNull View view,
      Object component) {
    // The result of ViewDataBinding.bind is cast to this type; it is built from the given view for
    // the fragment_shop_list layout.
    return (FragmentShopListBinding)bind(component, view, R.layout.fragment_shop_list);
  }
}
