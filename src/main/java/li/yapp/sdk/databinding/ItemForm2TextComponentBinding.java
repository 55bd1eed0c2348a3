/*
 * Declares the entry points for the item_form2_text_component layout binding: static inflate and
 * bind factories plus the componentInfo variable that a subclass renders. Every factory leads to
 * ViewDataBinding.inflateInternal or bind with that layout id, and subclasses keep the value in
 * mComponentInfo through setComponentInfo.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.form2.domain.entity.components.TextComponentInfo;

public abstract class ItemForm2TextComponentBinding extends ViewDataBinding {
  @NonNull
  public static ItemForm2TextComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes null as the binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ItemForm2TextComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemForm2TextComponentBinding>inflateInternal(inflater, R.layout.item_form2_text_component, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForm2TextComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemForm2TextComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemForm2TextComponentBinding>inflateInternal(inflater, R.layout.item_form2_text_component, null, false, component);
  }

  public static ItemForm2TextComponentBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ItemForm2TextComponentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout; bind picks the binding class by the layout
    // id it is given.
    return (ItemForm2TextComponentBinding)bind(component, view, R.layout.item_form2_text_component);
  }

  public ItemForm2TextComponentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value in mComponentInfo and schedule a rebind.
   */
  public abstract void setComponentInfo(@Nullable TextComponentInfo componentInfo);

  @Nullable
  public TextComponentInfo getComponentInfo() {
    return mComponentInfo;
  }

  /**
   * Holds the last value set; null until setComponentInfo runs.
   */
  protected TextComponentInfo mComponentInfo;
}
