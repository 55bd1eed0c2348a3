/*
 * Coroutine body that redraws the coupon list: once started it calls notifyDataSetChanged on the
 * fragment's adapter and completes with Unit without ever suspending. create() makes a fresh copy
 * bound to the same fragment, and invoke() runs that copy at once, so each launch gets its own
 * instance.
 */
package li.yapp.sdk.features.coupon.presentation.view;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(
   c = "li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment$onCreate$1$1$1",
   f = "YLCouponFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class CouponListRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final YLCouponFragment fragment;

   public CouponListRefreshCoroutine(YLCouponFragment fragment, Continuation<? super CouponListRefreshCoroutine> completion) {
      super(2, (Continuation) completion);
      this.fragment = fragment;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
      // The scope argument is ignored; only the fragment is carried into the copy.
      return (Continuation<Unit>) (Continuation)(new CouponListRefreshCoroutine(this.fragment, (Continuation) $completion));
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((CouponListRefreshCoroutine) (Object) this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the coroutine is resumed with a failure, before the adapter is touched.
      ResultKt.throwOnFailure($result);
      this.fragment.adapter.notifyDataSetChanged();
      return Unit.INSTANCE;
   }
}
