/*
 * Zero-argument callback that forwards a copy click to onCopyClick on the fragment's view model,
 * which is fetched anew each time it is invoked.
 */
package li.yapp.sdk.features.coupon.presentation.view;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CopyClickFunction extends Lambda implements Function0 {
  public final YLCouponDetailFragment fragment;

  public CopyClickFunction(YLCouponDetailFragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    fragment.getViewModel().onCopyClick();
    return Unit.INSTANCE;
  }
}
