/*
 * Holds typed references to the back button, history list and navigation bar of the
 * fragment_barcode_reader_history layout, plus the view model they are bound to. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or the base bind with that
 * layout id, and passes null as the binding component when the caller gives none. The concrete
 * subclass supplies setViewModel, which stores the model in mViewModel and schedules a rebind.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.R;
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel;

public abstract class FragmentBarcodeReaderHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final ConstraintLayout navigationBar;

  /**
   * The subclass's setViewModel writes this field. It is null until a model is set, and
   * getViewModel returns it as is.
   */
  protected YLBarcodeReaderHistoryViewModel mViewModel;

  public FragmentBarcodeReaderHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, RecyclerView historyList,
      ConstraintLayout navigationBar) {
    // _localFieldCount tells the base class how many observable fields to track; the concrete
    // subclass passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.historyList = historyList;
    this.navigationBar = navigationBar;
  }

  public abstract void setViewModel(@Nullable YLBarcodeReaderHistoryViewModel viewModel);

  @Nullable
  public YLBarcodeReaderHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBarcodeReaderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // This forwards to the overload with a null binding component, so the layout is inflated with
    // no parent container.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentBarcodeReaderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentBarcodeReaderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<FragmentBarcodeReaderHistoryBinding>inflateInternal(inflater, R.layout.fragment_barcode_reader_history, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentBarcodeReaderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<FragmentBarcodeReaderHistoryBinding>inflateInternal(inflater, R.layout.fragment_barcode_reader_history, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentBarcodeReaderHistoryBinding bind(@NonNull View view,
      Object bindingComponent) {
    // The result is cast to this type, so the call relies on view having been inflated from
    // fragment_barcode_reader_history.
    return (FragmentBarcodeReaderHistoryBinding)bind(bindingComponent, view, R.layout.fragment_barcode_reader_history);
  }

  @NonNull
  public static FragmentBarcodeReaderHistoryBinding bind(@NonNull View view) {
    return bind(view, null);
  }
}
