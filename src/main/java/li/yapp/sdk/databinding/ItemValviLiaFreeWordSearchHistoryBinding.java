/*
 * Declares the bound views of a free-word search history row (an arrow ImageView and a history
 * TextView) plus the appearance variable that subclasses apply through setAppearance. Every static
 * inflate and bind method uses the item_ec_connect_free_word_search_history layout. The overloads
 * without a binding component pass null for it, and the deprecated overloads take one explicitly.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.domain.entity.appearance.FreeWordSearchViewAppearance;

public abstract class ItemValviLiaFreeWordSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView history;

  /**
   * Set by the subclass's setAppearance. It stays null until an appearance is given.
   */
  protected FreeWordSearchViewAppearance.History mAppearance;

  public ItemValviLiaFreeWordSearchHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow, TextView history) {
    // The local field count goes to the base class, which uses it to track observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.history = history;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind.
   */
  public abstract void setAppearance(FreeWordSearchViewAppearance.History appearance);

  public FreeWordSearchViewAppearance.History getAppearance() {
    // Returns the last appearance set, or null if none has been set.
    return mAppearance;
  }

  @NonNull
  public static ItemValviLiaFreeWordSearchHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The null literal selects the two-argument overload with the Object component, so this
    // inflates with no parent, no attachment and no binding component.
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemValviLiaFreeWordSearchHistoryBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ItemValviLiaFreeWordSearchHistoryBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object _bindingComponent) {
    // inflateInternal inflates the fixed layout and returns its binding. attachToRoot is honoured
    // only when root is non-null.
    return (ItemValviLiaFreeWordSearchHistoryBinding)androidx.databinding.ViewDataBinding.<ItemValviLiaFreeWordSearchHistoryBinding>inflateInternal(inflater, R.layout.item_ec_connect_free_word_search_history, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemValviLiaFreeWordSearchHistoryBinding inflate(
      @NonNull LayoutInflater inflater, Object _bindingComponent) {
    // Inflates detached, with a null parent, using the given binding component.
    return (ItemValviLiaFreeWordSearchHistoryBinding)inflateInternal(inflater, R.layout.item_ec_connect_free_word_search_history, null, false, _bindingComponent);
  }

  public static ItemValviLiaFreeWordSearchHistoryBinding bind(@NonNull View view) {
    // Binds an already inflated view with no binding component.
    return bind(view, null);
  }

  @Deprecated
  public static ItemValviLiaFreeWordSearchHistoryBinding bind(@NonNull View view,
      Object _bindingComponent) {
    // Resolves the binding for a view expected to come from this same layout id.
    return (ItemValviLiaFreeWordSearchHistoryBinding)bind(_bindingComponent, view, R.layout.item_ec_connect_free_word_search_history);
  }
}
