/*
 * Gives typed access to the views of the fragment_form2_input_pager layout and declares five
 * bindable variables for a concrete subclass to set. The views include two MotionLayouts, two
 * ViewPager2s, a TabLayout, a ComposeView and a BlurView. Getters return the protected fields that
 * the subclass setters write, so each one is null until it is set. The static inflate and bind
 * methods supply DataBindingUtil's default component when none is given. They hand
 * R.layout.fragment_form2_input_pager to ViewDataBinding, which builds the matching subclass.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import eightbitlab.com.blurview.BlurView;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.InterceptDispatchTouchEventLayout;
import li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.InputScreenAppearance;
import li.yapp.sdk.features.form2.presentation.view.customview.Form2IndicatorView;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;

/**
 * This class is intended to be used as a base class of generated bindings and
 * should never be instantiated directly.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentForm2InputPagerBinding extends ViewDataBinding {

  @NonNull
  public final View backgroundDim;

  @NonNull
  public final BlurView backgroundDimBlur;

  /**
   * This field is separate from motionLayout, and both are MotionLayouts, so only the
   * constructor's argument order decides which view each field holds.
   */
  @NonNull
  public final MotionLayout bottomSheet;

  @NonNull
  public final LinearLayout bottomSheetContent;

  /**
   * Space draws nothing and only takes up room; viewPagerDragHandle has the same type, so the two
   * are easy to swap by mistake.
   */
  @NonNull
  public final Space bottomSheetDragHandle;

  @NonNull
  public final View bottomSheetDummy;

  @NonNull
  public final View bottomSheetKnob;

  @NonNull
  public final AppCompatTextView bottomSheetLowerMessage;

  /**
   * This is one of two ViewPager2 fields, the other being viewPager; code that sets an adapter or
   * registers page callbacks must use the intended one.
   */
  @NonNull
  public final ViewPager2 bottomSheetPager;

  @NonNull
  public final TabLayout bottomSheetTabs;

  /**
   * A Guideline is a ConstraintLayout helper that draws nothing itself.
   */
  @NonNull
  public final Guideline bottomSheetTopGuideline;

  /**
   * Shares its type with viewPagerContainer, so a swapped argument in the constructor would still
   * compile.
   */
  @NonNull
  public final InterceptDispatchTouchEventLayout bottomSheetTouchRegion;

  @NonNull
  public final TextView btnDismiss;

  /**
   * btnNext and btnPrev are LinearLayouts rather than Buttons, so click listeners go on the
   * layouts themselves.
   */
  @NonNull
  public final LinearLayout btnNext;

  @NonNull
  public final LinearLayout btnPrev;

  /**
   * Hosts Jetpack Compose content inside this view-based layout; nothing in this class sets that
   * content.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final FrameLayout keyboardAccessoryViewContainer;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final Form2IndicatorView pageIndicator;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final InterceptDispatchTouchEventLayout viewPagerContainer;

  @NonNull
  public final Space viewPagerDragHandle;

  /**
   * Stored by the subclass setter; it is null until a view model is set.
   */
  @Bindable
  protected Form2ViewModel mViewModel;

  @Bindable
  protected InputScreenAppearance mAppearance;

  @Bindable
  protected BottomSheetAppearance mBottomSheetAppearance;

  /**
   * A boxed Boolean, so null is a third state besides true and false; getBottomSheetExpanded
   * returns null until the setter runs, and unboxing that null directly would throw a
   * NullPointerException.
   */
  @Bindable
  protected Boolean mBottomSheetExpanded;

  /**
   * Also a boxed Boolean, so the same null case applies to getFromListOrConfirm.
   */
  @Bindable
  protected Boolean mFromListOrConfirm;

  /**
   * Each argument is stored in its final field, in order. Several arguments share a type, such as
   * the two MotionLayouts, the two ViewPager2s, the two InterceptDispatchTouchEventLayouts, the
   * two Spaces and the three LinearLayouts. A swapped argument would therefore still compile but
   * hold the wrong view.
   */
  public FragmentForm2InputPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View backgroundDim, BlurView backgroundDimBlur,
      MotionLayout bottomSheet, LinearLayout bottomSheetContent, Space bottomSheetDragHandle,
      View bottomSheetDummy, View bottomSheetKnob, AppCompatTextView bottomSheetLowerMessage,
      ViewPager2 bottomSheetPager, TabLayout bottomSheetTabs, Guideline bottomSheetTopGuideline,
      InterceptDispatchTouchEventLayout bottomSheetTouchRegion, TextView btnDismiss,
      LinearLayout btnNext, LinearLayout btnPrev, ComposeView composeView,
      FrameLayout keyboardAccessoryViewContainer, MotionLayout motionLayout,
      Form2IndicatorView pageIndicator, TextView pageTitle, ViewPager2 viewPager,
      InterceptDispatchTouchEventLayout viewPagerContainer, Space viewPagerDragHandle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundDim = backgroundDim;
    this.backgroundDimBlur = backgroundDimBlur;
    this.bottomSheet = bottomSheet;
    this.bottomSheetContent = bottomSheetContent;
    this.bottomSheetDragHandle = bottomSheetDragHandle;
    this.bottomSheetDummy = bottomSheetDummy;
    this.bottomSheetKnob = bottomSheetKnob;
    this.bottomSheetLowerMessage = bottomSheetLowerMessage;
    this.bottomSheetPager = bottomSheetPager;
    this.bottomSheetTabs = bottomSheetTabs;
    this.bottomSheetTopGuideline = bottomSheetTopGuideline;
    this.bottomSheetTouchRegion = bottomSheetTouchRegion;
    this.btnDismiss = btnDismiss;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.composeView = composeView;
    this.keyboardAccessoryViewContainer = keyboardAccessoryViewContainer;
    this.motionLayout = motionLayout;
    this.pageIndicator = pageIndicator;
    this.pageTitle = pageTitle;
    this.viewPager = viewPager;
    this.viewPagerContainer = viewPagerContainer;
    this.viewPagerDragHandle = viewPagerDragHandle;
  }

  /**
   * Abstract, so the subclass decides whether setting a variable marks a dirty bit and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable Form2ViewModel viewModel);

  @Nullable
  public Form2ViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAppearance(@Nullable InputScreenAppearance appearance);

  @Nullable
  public InputScreenAppearance getAppearance() {
    return mAppearance;
  }

  public abstract void setBottomSheetAppearance(@Nullable BottomSheetAppearance bottomSheetAppearance);

  @Nullable
  public BottomSheetAppearance getBottomSheetAppearance() {
    return mBottomSheetAppearance;
  }

  public abstract void setBottomSheetExpanded(@Nullable Boolean bottomSheetExpanded);

  @Nullable
  public Boolean getBottomSheetExpanded() {
    return mBottomSheetExpanded;
  }

  public abstract void setFromListOrConfirm(@Nullable Boolean fromListOrConfirm);

  @Nullable
  public Boolean getFromListOrConfirm() {
    return mFromListOrConfirm;
  }

  /**
   * Forwards with the default component; when attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentForm2InputPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentForm2InputPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentForm2InputPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The non-deprecated inflate overloads reach this method by passing DataBindingUtil's default
   * component.
   */
  @Deprecated
  @NonNull
  public static FragmentForm2InputPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForm2InputPagerBinding>inflateInternal(inflater, R.layout.fragment_form2_input_pager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentForm2InputPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentForm2InputPagerBinding>inflateInternal(inflater, R.layout.fragment_form2_input_pager, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentForm2InputPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding, and view must be the root
    // of a fragment_form2_input_pager layout.
    return (FragmentForm2InputPagerBinding)bind(component, view, R.layout.fragment_form2_input_pager);
  }
}
