/*
 * Abstract data-binding holder for the dialog_image_pager layout. It keeps eight final view
 * references: a close button and its container, an indicator with left and right images, text and
 * a card container, and a lockable photo pager. It also holds a YLPhotoPagerDialogViewModel that
 * subclasses store through setViewModel. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_image_pager. The
 * result is cast to this type, so that layout must map to a DialogImagePagerBinding subclass such
 * as DialogImagePagerBindingImpl.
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
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButton;
import li.yapp.sdk.features.valvilia.presentation.view.customview.YLLockableViewPager;
import li.yapp.sdk.features.shop.presentation.view.dialog.YLPhotoPagerDialogViewModel;

public abstract class DialogImagePagerBinding extends ViewDataBinding {
  @NonNull
  public final YLAnimationImageButton close;

  @NonNull
  public final FrameLayout closeContainer;

  @NonNull
  public final LinearLayout indicator;

  @NonNull
  public final CardView indicatorContainer;

  @NonNull
  public final ImageView indicatorLeft;

  @NonNull
  public final ImageView indicatorRight;

  @NonNull
  public final TextView indicatorText;

  @NonNull
  public final YLLockableViewPager photoPager;

  /**
   * Read back by getViewModel. It stays null until a setViewModel implementation assigns it.
   */
  protected YLPhotoPagerDialogViewModel mViewModel;

  public DialogImagePagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YLAnimationImageButton close, FrameLayout closeContainer, LinearLayout indicator,
      CardView indicatorContainer, ImageView indicatorLeft, ImageView indicatorRight,
      TextView indicatorText, YLLockableViewPager photoPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.closeContainer = closeContainer;
    this.indicator = indicator;
    this.indicatorContainer = indicatorContainer;
    this.indicatorLeft = indicatorLeft;
    this.indicatorRight = indicatorRight;
    this.indicatorText = indicatorText;
    this.photoPager = photoPager;
  }

  public abstract void setViewModel(@Nullable YLPhotoPagerDialogViewModel viewModel);

  @Nullable
  public YLPhotoPagerDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogImagePagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Two arguments select the (LayoutInflater, Object) overload, so this inflates with no parent,
    // no attachment and a null binding component.
    return inflate(inflater, null);
  }

  @NonNull
  public static DialogImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null binding component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DialogImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. When attachToRoot is true, the
    // new tree is added to root.
    return ViewDataBinding.<DialogImagePagerBinding>inflateInternal(inflater, R.layout.dialog_image_pager, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogImagePagerBinding>inflateInternal(inflater, R.layout.dialog_image_pager, null, false, component);
  }

  public static DialogImagePagerBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static DialogImagePagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up or created for view through R.layout.dialog_image_pager, and the
    // cast fails if that layout resolves to another binding type.
    return (DialogImagePagerBinding)bind(component, view, R.layout.dialog_image_pager);
  }
}
