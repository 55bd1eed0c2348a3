/*
 * Declares the data-binding class for the activity_pr_search layout: final fields for its nine
 * views and a view model slot that concrete subclasses fill through setViewModel. Every inflate
 * overload funnels into ViewDataBinding.inflateInternal with the activity_pr_search layout id.
 * Both bind overloads funnel into ViewDataBinding.bind with that same id. The overloads that take
 * a component are deprecated, and the others pass null for it.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import li.yapp.sdk.R;
import li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel;

public abstract class ActivityPrSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final LottieAnimationView progress;

  @NonNull
  public final ConstraintLayout progressBarContainer;

  @NonNull
  public final TextView resultCountText;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final ConstraintLayout searchBar;

  @NonNull
  public final ConstraintLayout searchBarContainer;

  @NonNull
  public final ImageView searchBarIcon;

  @NonNull
  public final EditText searchBarText;

  /**
   * Defaults to null, so getViewModel returns null until a view model has been assigned.
   */
  protected YLPrSearchViewModel mViewModel;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding; the view fields
   * are stored as passed, with no null checks here.
   */
  public ActivityPrSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, LottieAnimationView progress,
      ConstraintLayout progressBarContainer, TextView resultCountText, RecyclerView resultList,
      ConstraintLayout searchBar, ConstraintLayout searchBarContainer, ImageView searchBarIcon,
      EditText searchBarText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.progress = progress;
    this.progressBarContainer = progressBarContainer;
    this.resultCountText = resultCountText;
    this.resultList = resultList;
    this.searchBar = searchBar;
    this.searchBarContainer = searchBarContainer;
    this.searchBarIcon = searchBarIcon;
    this.searchBarText = searchBarText;
  }

  public YLPrSearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Left to subclasses, which decide how the view model is stored and applied to the views.
   */
  public abstract void setViewModel(YLPrSearchViewModel viewModel);

  @NonNull
  public static ActivityPrSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the deprecated two-argument overload with a null component, so the view is
    // created with no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityPrSearchBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActivityPrSearchBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and returns its binding; when attachToRoot is true, root
    // is the parent the view is added to.
    return ViewDataBinding.<ActivityPrSearchBinding>inflateInternal(inflater, R.layout.activity_pr_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPrSearchBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityPrSearchBinding>inflateInternal(inflater, R.layout.activity_pr_search, null, false, component);
  }

  @NonNull
  public static ActivityPrSearchBinding bind(@NonNull View view) {
    // Passes a null component to the deprecated overload below.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ActivityPrSearchBinding bind(@NonNull View view, Object component) {
    // Delegates to ViewDataBinding.bind with the activity_pr_search layout id and casts the
    // returned binding to this type.
    return (ActivityPrSearchBinding)bind(component, view, R.layout.activity_pr_search);
  }
}
