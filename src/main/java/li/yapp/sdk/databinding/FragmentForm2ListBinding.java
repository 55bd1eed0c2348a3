/*
 * Declares the typed binding for the form list screen layout. It exposes three views from the
 * layout as final fields: the back-button container, the Compose host and the RecyclerView. It
 * also holds two bindable variables, an appearance and a view model, whose setters are left to a
 * subclass that schedules the view updates. Every static inflate and bind method ends in the Data
 * Binding library's inflateInternal or bind with the fragment_form2_list layout, so the library
 * decides which concrete instance comes back.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.R;
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;

public abstract class FragmentForm2ListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnPrev;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Read through getAppearance and written only by the abstract setter, so an implementation can
   * mark it dirty and request a rebind along with the assignment.
   */
  @Bindable
  protected ListScreenAppearance mAppearance;

  @Bindable
  protected Form2ViewModel mViewModel;

  /**
   * The three views arrive already resolved from the inflated tree; _localFieldCount is the number
   * of observable fields the binding tracks.
   */
  public FragmentForm2ListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnPrev, ComposeView composeView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrev = btnPrev;
    this.composeView = composeView;
    this.recyclerView = recyclerView;
  }

  /**
   * Null is accepted; an implementation stores the value and schedules the views to be refreshed
   * from it.
   */
  public abstract void setAppearance(@Nullable ListScreenAppearance appearance);

  @Nullable
  public ListScreenAppearance getAppearance() {
    return mAppearance;
  }

  public abstract void setViewModel(@Nullable Form2ViewModel viewModel);

  @Nullable
  public Form2ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Overloads without a component pass DataBindingUtil's default component, so binding adapters
   * resolve as for any binding created without one.
   */
  @NonNull
  public static FragmentForm2ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentForm2ListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForm2ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForm2ListBinding>inflateInternal(inflater, R.layout.fragment_form2_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentForm2ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentForm2ListBinding>inflateInternal(inflater, R.layout.fragment_form2_list, null, false, component);
  }

  /**
   * The two-argument form casts whatever the library binds for this layout to this type.
   */
  public static FragmentForm2ListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForm2ListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentForm2ListBinding)bind(component, view, R.layout.fragment_form2_list);
  }
}
