/*
 * Connects the portrait point-card layout to eleven views and a YLPointCardViewModel through
 * AndroidX data binding. Besides the card, pin code and container views, it exposes three Space
 * views around the code area and a qrCode ImageView next to barcode. A subclass implements
 * setViewModel and the view updates. Instances come from the inflate overloads or from bind on an
 * already inflated view, and overloads without a component use DataBindingUtil's default one.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.point2.presentation.view.customview.YLPointCardGlitterImageView;
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel;

public abstract class FragmentPointCardPortraitBinding extends ViewDataBinding {
  @NonNull
  public final YLPointCardGlitterImageView backgroundImage;

  @NonNull
  public final ImageView barcode;

  @NonNull
  public final Space codeAreaSpaceBottom;

  @NonNull
  public final Space codeAreaSpaceCenter;

  @NonNull
  public final Space codeAreaSpaceTop;

  @NonNull
  public final CardView codeCard;

  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final TextView pinCode;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final LinearLayout secondContainer;

  @NonNull
  public final LinearLayout thirdContainer;

  /**
   * Holds the view model that the subclass's setViewModel last stored. It may be null before a set
   * or after null is passed.
   */
  @Bindable
  protected YLPointCardViewModel mViewModel;

  /**
   * Each view argument is stored in a final field. _localFieldCount goes to ViewDataBinding as the
   * number of observable sources the subclass tracks.
   */
  public FragmentPointCardPortraitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YLPointCardGlitterImageView backgroundImage, ImageView barcode,
      Space codeAreaSpaceBottom, Space codeAreaSpaceCenter, Space codeAreaSpaceTop,
      CardView codeCard, LinearLayout firstContainer, TextView pinCode, ImageView qrCode,
      LinearLayout secondContainer, LinearLayout thirdContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.barcode = barcode;
    this.codeAreaSpaceBottom = codeAreaSpaceBottom;
    this.codeAreaSpaceCenter = codeAreaSpaceCenter;
    this.codeAreaSpaceTop = codeAreaSpaceTop;
    this.codeCard = codeCard;
    this.firstContainer = firstContainer;
    this.pinCode = pinCode;
    // Both qrCode and barcode are held, so code that switches between the two image views can
    // reach either without a lookup.
    this.qrCode = qrCode;
    this.secondContainer = secondContainer;
    this.thirdContainer = thirdContainer;
  }

  public abstract void setViewModel(@Nullable YLPointCardViewModel viewModel);

  @Nullable
  public YLPointCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPointCardPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the usual entry point. attachToRoot behaves as it does for LayoutInflater: true adds
    // the tree to root, false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPointCardPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_point_card_portrait and returns the binding
    // created for it.
    return ViewDataBinding.<FragmentPointCardPortraitBinding>inflateInternal(inflater, R.layout.fragment_point_card_portrait, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPointCardPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPointCardPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the tree is not attached, so the caller places the root view
    // itself.
    return ViewDataBinding.<FragmentPointCardPortraitBinding>inflateInternal(inflater, R.layout.fragment_point_card_portrait, null, false, component);
  }

  public static FragmentPointCardPortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPointCardPortraitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this view by the portrait layout id. The cast assumes the view was
    // inflated from that layout.
    return (FragmentPointCardPortraitBinding)bind(component, view, R.layout.fragment_point_card_portrait);
  }
}
