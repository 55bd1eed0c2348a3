/*
 * Abstract data-binding base for the fragment_yappli_review_dialog layout. It holds eleven views
 * and four bindable variables: a loading flag, a sent flag, a star count and a
 * YappliReviewDialogViewModel. The setters are abstract, and the getters only return the stored
 * fields. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * this layout ID; the overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel;

public abstract class FragmentYappliReviewDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final MaterialButton reviewCancelButton;

  @NonNull
  public final MaterialButton reviewSendButton;

  @NonNull
  public final ImageView thanksAppIcon;

  @NonNull
  public final TextView thanksDescriptionText;

  @NonNull
  public final TextView thanksText;

  @NonNull
  public final TextView titleText;

  /**
   * A Boolean that can be null; getIsLoading returns it as stored, without unboxing.
   */
  @Bindable
  protected Boolean mIsLoading;

  @Bindable
  protected Boolean mIsSent;

  /**
   * A primitive, so it reads 0 until setStarCount is called.
   */
  @Bindable
  protected int mStarCount;

  @Bindable
  protected YappliReviewDialogViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observed fields; the
   * views are stored as given.
   */
  public FragmentYappliReviewDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView appIcon, MaterialButton closeButton,
      TextView descriptionText, ProgressBar progress, RatingBar ratingBar,
      MaterialButton reviewCancelButton, MaterialButton reviewSendButton,
      ImageView thanksAppIcon, TextView thanksDescriptionText, TextView thanksText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcon = appIcon;
    this.closeButton = closeButton;
    this.descriptionText = descriptionText;
    this.progress = progress;
    this.ratingBar = ratingBar;
    this.reviewCancelButton = reviewCancelButton;
    this.reviewSendButton = reviewSendButton;
    this.thanksAppIcon = thanksAppIcon;
    this.thanksDescriptionText = thanksDescriptionText;
    this.thanksText = thanksText;
    this.titleText = titleText;
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setIsSent(@Nullable Boolean isSent);

  @Nullable
  public Boolean getIsSent() {
    return mIsSent;
  }

  public abstract void setStarCount(int starCount);

  public int getStarCount() {
    return mStarCount;
  }

  public abstract void setViewModel(@Nullable YappliReviewDialogViewModel viewModel);

  @Nullable
  public YappliReviewDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentYappliReviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentYappliReviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the parent and attach choice, adding only the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYappliReviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Inflates the layout through data binding and returns the binding that goes with it,
    // attaching to parent when attachToParent is true.
    return ViewDataBinding.<FragmentYappliReviewDialogBinding>inflateInternal(inflater, R.layout.fragment_yappli_review_dialog, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentYappliReviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, with a null parent and no attaching.
    return ViewDataBinding.<FragmentYappliReviewDialogBinding>inflateInternal(inflater, R.layout.fragment_yappli_review_dialog, null, false, component);
  }

  public static FragmentYappliReviewDialogBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYappliReviewDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view under this layout ID and casts the result to this type.
    return (FragmentYappliReviewDialogBinding)bind(component, view, R.layout.fragment_yappli_review_dialog);
  }
}
