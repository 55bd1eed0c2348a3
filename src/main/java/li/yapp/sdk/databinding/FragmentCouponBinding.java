/*
 * Data-binding base for the fragment_coupon layout. It holds the emptyMessage text view, the list
 * RecyclerView and the YLCouponViewModel bound to them. Every static factory ends in
 * ViewDataBinding.inflateInternal or the base bind with the fragment_coupon layout id. When the
 * caller gives no binding component, null is passed; setViewModel is left to a subclass.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.R;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel;

public abstract class FragmentCouponBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final RecyclerView list;

  /**
   * The field is protected so that a subclass's setViewModel can write it. getViewModel only reads
   * it and returns null before a model is set.
   */
  protected YLCouponViewModel mViewModel;

  public FragmentCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyMessage, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyMessage = emptyMessage;
    this.list = list;
  }

  public abstract void setViewModel(@Nullable YLCouponViewModel viewModel);

  @Nullable
  public YLCouponViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // This resolves to the Object overload with a null binding component, so the layout is
    // inflated with no parent container.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // This forwards with a null binding component. root and attachToRoot reach inflateInternal
    // unchanged.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<FragmentCouponBinding>inflateInternal(inflater, R.layout.fragment_coupon, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<FragmentCouponBinding>inflateInternal(inflater, R.layout.fragment_coupon, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentCouponBinding bind(@NonNull View view, Object bindingComponent) {
    // The result is cast to this type, so the call relies on view having been inflated from
    // fragment_coupon.
    return (FragmentCouponBinding)bind(bindingComponent, view, R.layout.fragment_coupon);
  }

  @NonNull
  public static FragmentCouponBinding bind(@NonNull View view) {
    return bind(view, null);
  }
}
