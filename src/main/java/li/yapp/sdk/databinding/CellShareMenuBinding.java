/*
 * Declares the data binding for the cell_share_menu layout, whose single variable is a YLShareItem
 * shown through shareMenuText. setItem is left to a subclass. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with the cell_share_menu layout id, passing a null
 * component when none is given.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.model.YLShareItem;

public abstract class CellShareMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView shareMenuText;

  /**
   * Holds the last item given to setItem and returned by getItem; it may be null.
   */
  protected YLShareItem mItem;

  public CellShareMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView shareMenuText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareMenuText = shareMenuText;
  }

  public abstract void setItem(YLShareItem item);

  public YLShareItem getItem() {
    return mItem;
  }

  @NonNull
  public static CellShareMenuBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Inflates without a component.
    // A null component means the default binding component is used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static CellShareMenuBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot decides whether the inflated view is added to root; the result is the binding
    // created for this layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_share_menu, root, attachToRoot, component);
  }

  @NonNull
  public static CellShareMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a component.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static CellShareMenuBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_share_menu, null, false, component);
  }

  public static CellShareMenuBinding bind(@NonNull View view) {
    // Binds without a component.
    return bind(view, null);
  }

  @Deprecated
  public static CellShareMenuBinding bind(@NonNull View view, Object component) {
    // Works only on a view inflated from cell_share_menu; the cast relies on that layout's binding
    // class.
    return (CellShareMenuBinding)bind(component, view, R.layout.cell_share_menu);
  }
}
