/*
 * Gives typed access to the views of the fragment_form2 layout and declares two bindable
 * variables, a Form2ViewModel and a FormLayoutInfo.Appearance, whose setters a concrete subclass
 * implements. Callers get an instance through the static inflate and bind methods. The short
 * overloads supply DataBindingUtil's default component and forward to the deprecated overloads,
 * which hand R.layout.fragment_form2 to ViewDataBinding so that it builds the matching subclass.
 * The getters return the protected fields that the subclass setters write.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;

import eightbitlab.com.blurview.BlurView;

import li.yapp.sdk.R;
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;

/**
 * This class is intended to be used as a base class of generated bindings and
 * should never be instantiated directly.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentForm2Binding extends ViewDataBinding {

  /**
   * The View whose background color is set according to appearance
   */
  @NonNull
  public final View backgroundColor;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final FrameLayout formContentRoot;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final LottieAnimationView progressBarBlur;

  @NonNull
  public final BlurView progressBlur;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel; it is null
   * until a view model is set.
   */
  @Bindable
  protected Form2ViewModel mViewModel;

  /**
   * Written by the subclass's setAppearance, whose background colour the subclass paints when it
   * rebinds; it is null until an appearance is set.
   */
  @Bindable
  protected FormLayoutInfo.Appearance mAppearance;

  /**
   * Receives views already resolved from the inflated layout and stores each one unchanged in its
   * final field; _localFieldCount tells ViewDataBinding how many observable fields the subclass
   * watches.
   */
  public FragmentForm2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundColor, ImageView backgroundImage, FrameLayout formContentRoot,
      FragmentContainerView fragmentContainer, LottieAnimationView progressBar,
      LottieAnimationView progressBarBlur, BlurView progressBlur) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundColor = backgroundColor;
    this.backgroundImage = backgroundImage;
    this.formContentRoot = formContentRoot;
    this.fragmentContainer = fragmentContainer;
    this.progressBar = progressBar;
    this.progressBarBlur = progressBarBlur;
    this.progressBlur = progressBlur;
  }

  public abstract void setViewModel(@Nullable Form2ViewModel viewModel);

  @Nullable
  public Form2ViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAppearance(@Nullable FormLayoutInfo.Appearance appearance);

  @Nullable
  public FormLayoutInfo.Appearance getAppearance() {
    return mAppearance;
  }

  /**
   * Inflates a new copy of the layout, attaching it to root only when attachToRoot is true; when
   * attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentForm2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentForm2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentForm2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The non-deprecated inflate overloads reach this method by passing DataBindingUtil's default
   * component.
   */
  @Deprecated
  @NonNull
  public static FragmentForm2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForm2Binding>inflateInternal(inflater, R.layout.fragment_form2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentForm2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentForm2Binding>inflateInternal(inflater, R.layout.fragment_form2, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentForm2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding, and view must be
    // the root of a fragment_form2 layout.
    return (FragmentForm2Binding)bind(component, view, R.layout.fragment_form2);
  }
}
