/*
 * Gives typed access to the views of the card_shop_list layout and to the YLShopListCardViewModel
 * bound to it. The static inflate and bind methods turn a LayoutInflater or an existing view into
 * a binding for R.layout.card_shop_list. The forms without a component argument fill in
 * DataBindingUtil's default component. A concrete subclass supplies setViewModel and the work of
 * pushing view-model values into these views.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopListCardViewModel;

public abstract class CardShopListBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final RelativeLayout favoriteContainer;

  @NonNull
  public final YLLottieSwitchView favoriteImage;

  @NonNull
  public final ImageView favoriteSquareImage;

  @NonNull
  public final RelativeLayout infoContainer;

  @NonNull
  public final TextView shopAddress;

  @NonNull
  public final TextView shopDescription;

  @NonNull
  public final TextView shopDistance;

  @NonNull
  public final RelativeLayout shopLocationContainer;

  @NonNull
  public final TextView shopName;

  /**
   * Written by the setViewModel implementation and returned by getViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  protected YLShopListCardViewModel mViewModel;

  /**
   * Receives views the subclass has already located and keeps them in the public fields;
   * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass will
   * register.
   */
  public CardShopListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, RelativeLayout favoriteContainer, YLLottieSwitchView favoriteImage,
      ImageView favoriteSquareImage, RelativeLayout infoContainer, TextView shopAddress,
      TextView shopDescription, TextView shopDistance, RelativeLayout shopLocationContainer,
      TextView shopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.favoriteContainer = favoriteContainer;
    this.favoriteImage = favoriteImage;
    this.favoriteSquareImage = favoriteSquareImage;
    this.infoContainer = infoContainer;
    this.shopAddress = shopAddress;
    this.shopDescription = shopDescription;
    this.shopDistance = shopDistance;
    this.shopLocationContainer = shopLocationContainer;
    this.shopName = shopName;
  }

  public abstract void setViewModel(@Nullable YLShopListCardViewModel viewModel);

  @Nullable
  public YLShopListCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CardShopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the root only supplies layout parameters and the caller must add
    // the returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardShopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking forms end in inflateInternal with R.layout.card_shop_list; the
    // two-argument one below passes a null parent and attachToRoot false.
    return ViewDataBinding.<CardShopListBinding>inflateInternal(inflater, R.layout.card_shop_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CardShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardShopListBinding>inflateInternal(inflater, R.layout.card_shop_list, null, false, component);
  }

  public static CardShopListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardShopListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view that was inflated from card_shop_list.
    return (CardShopListBinding)bind(component, view, R.layout.card_shop_list);
  }
}
