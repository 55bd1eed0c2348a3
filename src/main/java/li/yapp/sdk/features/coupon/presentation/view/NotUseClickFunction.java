package li.yapp.sdk.features.coupon.presentation.view;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel;

/**
 * Bound reference to YLCouponDetailViewModel.onNotUseClick; the viewmodel is held by the
 * superclass and read back as receiver.
 */
public final class NotUseClickFunction extends FunctionReferenceImpl implements Function0 {
  public NotUseClickFunction(YLCouponDetailViewModel viewModel) {
    // Arity 0, with the name and signature strings describing the bound target method.
    super(0, viewModel, YLCouponDetailViewModel.class, "onNotUseClick", "onNotUseClick()V", 0);
  }

  @Override
  public final Object invoke() {
    ((YLCouponDetailViewModel)receiver).onNotUseClick();
    return Unit.INSTANCE;
  }
}
