package li.yapp.sdk.features.coupon.presentation.view;

import il.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel;

/**
 * Bound reference to YLCouponDetailViewModel.onNotUseClick; the viewmodel is held by the
 * superclass and read back as e.
 */
public final class NotUseClickFunction extends j_2 implements Function0 {
  public NotUseClickFunction(YLCouponDetailViewModel viewModel) {
    // Arity 0, with the name and signature strings describing the bound target method.
    super(0, viewModel, YLCouponDetailViewModel.class, "onNotUseClick", "onNotUseClick()V");
  }

  @Override
  public final Object invoke() {
    ((YLCouponDetailViewModel)e).onNotUseClick();
    return Unit.INSTANCE;
  }
}
