/*
 * Declares the typed view handle for the history cell layout. It holds the border, rounded image,
 * label and title views along with the bindable YLPrSearchCell. Its static factories inflate or
 * attach to that layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.cell_pr_history, and both bind overloads use the library lookup. Callers therefore
 * receive a concrete subclass whose setCell pushes cell data into the four views.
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

import com.joooonho.SelectableRoundedImageView;

import li.yapp.sdk.R;
import li.yapp.sdk.features.news.domain.entity.YLPrSearchCell;

public abstract class CellPrHistoryBinding extends ViewDataBinding {
  @NonNull
  public final View border;

  @NonNull
  public final SelectableRoundedImageView image;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView title;

  /**
   * Holds the cell last passed to setCell, which subclasses read both when rebinding and when a
   * tap arrives. Writing the field directly instead of through setCell marks nothing dirty, so the
   * views would not update.
   */
  @Bindable
  protected YLPrSearchCell mCell;

  public CellPrHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View border, SelectableRoundedImageView image, TextView label, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.image = image;
    this.label = label;
    this.title = title;
  }

  /**
   * Implementations store the cell, mark it dirty and schedule a rebind. Null is accepted, and the
   * views then fall back to default values.
   */
  public abstract void setCell(@Nullable YLPrSearchCell cell);

  @Nullable
  public YLPrSearchCell getCell() {
    return mCell;
  }

  @NonNull
  public static CellPrHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so this form matches the deprecated four-argument overload.
    // With attachToRoot false, root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellPrHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellPrHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the returned root gets no layout params from
    // a container.
    return (CellPrHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_pr_history, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CellPrHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CellPrHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_pr_history, root, attachToRoot, component);
  }

  public static CellPrHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellPrHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root inflated from cell_pr_history. The library result is
    // cast to this type.
    return (CellPrHistoryBinding)bind(component, view, R.layout.cell_pr_history);
  }
}
