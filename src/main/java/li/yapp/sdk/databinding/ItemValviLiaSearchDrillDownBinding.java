/*
 * Declares the bound views of a search drill-down row (a next-arrow ImageView, a title TextView
 * and a value TextView) plus the item variable that subclasses apply through setItem. Every static
 * inflate and bind method resolves against the item_ec_connect_search_drill_down layout. The
 * overloads without a binding component pass null for it.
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
import li.yapp.sdk.features.valvilia.presentation.view.item.SearchDrillDownItem;

public abstract class ItemValviLiaSearchDrillDownBinding extends ViewDataBinding {
  @NonNull
  public final ImageView nextArrow;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  /**
   * Written by the subclass's setItem. It stays null until an item is bound.
   */
  protected SearchDrillDownItem mItem;

  public ItemValviLiaSearchDrillDownBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView nextArrow, TextView title, TextView value) {
    // The local field count is handed to the base class for tracking observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.nextArrow = nextArrow;
    this.title = title;
    this.value = value;
  }

  /**
   * Implementations store the item and schedule a rebind that refreshes the row's views.
   */
  public abstract void setItem(SearchDrillDownItem item);

  public SearchDrillDownItem getItem() {
    // Returns the last item set, or null before any.
    return mItem;
  }

  @NonNull
  public static ItemValviLiaSearchDrillDownBinding inflate(@NonNull LayoutInflater inflater) {
    // The null argument resolves to the two-argument Object overload, so this inflates detached
    // with no parent and no binding component.
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemValviLiaSearchDrillDownBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ItemValviLiaSearchDrillDownBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
    // Uses the fixed layout id. The result is attached to root only when attachToRoot is true and
    // root is non-null.
    return (ItemValviLiaSearchDrillDownBinding)androidx.databinding.ViewDataBinding.<ItemValviLiaSearchDrillDownBinding>inflateInternal(inflater, R.layout.item_ec_connect_search_drill_down, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemValviLiaSearchDrillDownBinding inflate(@NonNull LayoutInflater inflater,
      Object _bindingComponent) {
    // Inflates without a parent and without attaching, using the given component.
    return (ItemValviLiaSearchDrillDownBinding)inflateInternal(inflater, R.layout.item_ec_connect_search_drill_down, null, false, _bindingComponent);
  }

  public static ItemValviLiaSearchDrillDownBinding bind(@NonNull View view) {
    // Binds an existing view with a null binding component.
    return bind(view, null);
  }

  @Deprecated
  public static ItemValviLiaSearchDrillDownBinding bind(@NonNull View view,
      Object _bindingComponent) {
    // Looks up or creates the binding for a view that must come from this same layout.
    return (ItemValviLiaSearchDrillDownBinding)bind(_bindingComponent, view, R.layout.item_ec_connect_search_drill_down);
  }
}
