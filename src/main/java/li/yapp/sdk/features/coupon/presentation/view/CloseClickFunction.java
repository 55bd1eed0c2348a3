/*
 * Zero-argument callback that forwards a close click to onCloseClick on the fragment's view model
 * and returns Unit; the view model is looked up at each invocation, not at construction.
 */
package li.yapp.sdk.features.coupon.presentation.view;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CloseClickFunction extends Lambda implements Function0 {
  public final YLCouponDetailFragment fragment;

  public CloseClickFunction(YLCouponDetailFragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    fragment.getViewModel().onCloseClick();
    return Unit.INSTANCE;
  }
}
