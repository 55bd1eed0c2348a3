/*
 * Gives typed access to the page title TextView and the RecyclerView of the
 * fragment_form2_complete layout. It also declares a title string and a CompleteScreenAppearance
 * as bindable variables that a concrete subclass sets. The static inflate and bind methods supply
 * DataBindingUtil's default component when none is given and pass R.layout.fragment_form2_complete
 * to ViewDataBinding, which builds the matching subclass.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.R;
import li.yapp.sdk.features.form2.domain.entity.appearance.CompleteScreenAppearance;

/**
 * This class is intended to be used as a base class of generated bindings and
 * should never be instantiated directly.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentForm2CompleteBinding extends ViewDataBinding {

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The text that the subclass writes into pageTitle; it is null until setTitle is called.
   */
  @Bindable
  protected String mTitle;

  /**
   * Its title style sets pageTitle's size, weight, alignment and colour in the subclass.
   */
  @Bindable
  protected CompleteScreenAppearance mAppearance;

  /**
   * The views arrive already resolved from the layout and are stored as given.
   */
  public FragmentForm2CompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView pageTitle, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageTitle = pageTitle;
    this.recyclerView = recyclerView;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setAppearance(@Nullable CompleteScreenAppearance appearance);

  @Nullable
  public CompleteScreenAppearance getAppearance() {
    return mAppearance;
  }

  /**
   * Forwards with the default component; when attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentForm2CompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentForm2CompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentForm2CompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForm2CompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForm2CompleteBinding>inflateInternal(inflater, R.layout.fragment_form2_complete, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentForm2CompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentForm2CompleteBinding>inflateInternal(inflater, R.layout.fragment_form2_complete, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentForm2CompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding, and view must be the root
    // of a fragment_form2_complete layout.
    return (FragmentForm2CompleteBinding)bind(component, view, R.layout.fragment_form2_complete);
  }
}
