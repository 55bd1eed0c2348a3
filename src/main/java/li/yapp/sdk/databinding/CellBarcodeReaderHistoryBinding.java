/*
 * Base binding for the cell_barcode_reader_history layout that holds a YLBarcodeReaderHistoryCell
 * and exposes no view fields. Its static inflate and bind methods route to inflateInternal or bind
 * with R.layout.cell_barcode_reader_history, using the default component when none is given.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.barcode.domain.entity.YLBarcodeReaderHistoryCell;

public abstract class CellBarcodeReaderHistoryBinding extends ViewDataBinding {
  /**
   * Assigned by the subclass's setViewModel and read by getViewModel and by the click callback;
   * null until set.
   */
  @Bindable
  protected YLBarcodeReaderHistoryCell mViewModel;

  public CellBarcodeReaderHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable YLBarcodeReaderHistoryCell viewModel);

  @Nullable
  public YLBarcodeReaderHistoryCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CellBarcodeReaderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellBarcodeReaderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellBarcodeReaderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellBarcodeReaderHistoryBinding>inflateInternal(inflater, R.layout.cell_barcode_reader_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellBarcodeReaderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<CellBarcodeReaderHistoryBinding>inflateInternal(inflater, R.layout.cell_barcode_reader_history, null, false, component);
  }

  public static CellBarcodeReaderHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellBarcodeReaderHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from cell_barcode_reader_history.
    return (CellBarcodeReaderHistoryBinding)bind(component, view, R.layout.cell_barcode_reader_history);
  }
}
