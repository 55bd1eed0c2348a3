/*
 * Connects the landscape point-card layout to its views and to a YLPointCardViewModel using the
 * AndroidX data binding library. The abstract class keeps one final reference for each view the
 * layout exposes, plus the bindable view-model field. A subclass implements setViewModel and the
 * code that pushes values into the views. Callers get an instance in one of two ways: an inflate
 * overload builds the layout, or bind wraps a view that was already inflated. Each overload
 * without a component argument forwards to its counterpart with DataBindingUtil's default
 * component.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.point2.presentation.view.customview.YLPointCardGlitterImageView;
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel;

public abstract class FragmentPointCardLandscapeBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null and is assigned once in the constructor, so a view that
   * is missing from the layout fails when the binding is built, not later.
   */
  @NonNull
  public final YLPointCardGlitterImageView backgroundImage;

  @NonNull
  public final ImageView barcode;

  @NonNull
  public final ConstraintLayout barcodeContainer;

  @NonNull
  public final CardView codeCard;

  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final TextView pincode;

  @NonNull
  public final LinearLayout secondContainer;

  @NonNull
  public final LinearLayout thirdContainer;

  @NonNull
  public final LinearLayout topContainer;

  /**
   * Holds the view model that the subclass's setViewModel last stored. It is null until one is
   * set, and again after null is passed.
   */
  @Bindable
  protected YLPointCardViewModel mViewModel;

  /**
   * The subclass passes in the views it has already located. _localFieldCount tells
   * ViewDataBinding how many observable sources the subclass tracks; the landscape implementation
   * passes 2.
   */
  public FragmentPointCardLandscapeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YLPointCardGlitterImageView backgroundImage, ImageView barcode,
      ConstraintLayout barcodeContainer, CardView codeCard, LinearLayout firstContainer,
      TextView pincode, LinearLayout secondContainer, LinearLayout thirdContainer,
      LinearLayout topContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.barcode = barcode;
    this.barcodeContainer = barcodeContainer;
    this.codeCard = codeCard;
    this.firstContainer = firstContainer;
    this.pincode = pincode;
    this.secondContainer = secondContainer;
    this.thirdContainer = thirdContainer;
    this.topContainer = topContainer;
  }

  public abstract void setViewModel(@Nullable YLPointCardViewModel viewModel);

  @Nullable
  public YLPointCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPointCardLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the usual entry point. With attachToRoot true the inflated tree is added to root, as
    // LayoutInflater does; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPointCardLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_point_card_landscape and returns the binding
    // created for it.
    return ViewDataBinding.<FragmentPointCardLandscapeBinding>inflateInternal(inflater, R.layout.fragment_point_card_landscape, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPointCardLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPointCardLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag leave the tree detached, so the caller must add the root view
    // to a parent itself.
    return ViewDataBinding.<FragmentPointCardLandscapeBinding>inflateInternal(inflater, R.layout.fragment_point_card_landscape, null, false, component);
  }

  public static FragmentPointCardLandscapeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPointCardLandscapeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this view by the landscape layout id. The cast
    // assumes the view came from that layout.
    return (FragmentPointCardLandscapeBinding)bind(component, view, R.layout.fragment_point_card_landscape);
  }
}
