/*
 * Coroutine body that reflects a coupon-used event in the coupon list. It scans every cell held by
 * the fragment's adapter, and for each cell whose coupon id equals the event coupon's id it writes
 * a formatted used date, the used label text and mask settings into the cell's observable values,
 * then notifies the adapter once. create() copies the fragment and event into a new instance and
 * stores the scope there; invoke() runs that instance immediately without suspending.
 */
package li.yapp.sdk.features.coupon.presentation.view;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.event.YLCouponUsedEvent;
import li.yapp.sdk.features.coupon.domain.YLCouponCell;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(
   c = "li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment$onCreate$2$1$1",
   f = "YLCouponFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class CouponUsedUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   // Scope passed to create(); it is set only on the copy that create() returns, not on the
   // instance the caller built.
   public Object scope;
   public final YLCouponFragment fragment;
   public final YLCouponUsedEvent event;

   public CouponUsedUpdateCoroutine(YLCouponFragment fragment, YLCouponUsedEvent event, Continuation<? super CouponUsedUpdateCoroutine> $completion) {
      super(2, (Continuation) $completion);
      this.fragment = fragment;
      this.event = event;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
      CouponUsedUpdateCoroutine coroutine = new CouponUsedUpdateCoroutine(this.fragment, this.event, (Continuation) $completion);
      coroutine.scope = value;
      return (Continuation<Unit>) (Continuation)coroutine;
   }

   @Override
   public final Object invoke(Object value, Object p2) {
      return ((CouponUsedUpdateCoroutine) (Object) this.create((CoroutineScope)value, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure($result);
      CoroutineScope $this$launch = (CoroutineScope)this.scope;
      YLCouponFragment fragment = this.fragment;
      Iterator<YLCouponCell> iterator = fragment.adapter.getCells().iterator();

      // Mark the cell of the used coupon as used and refresh the list
      while(iterator.hasNext()) {
         YLCouponCell cell = iterator.next();
         // Intrinsics.areEqual is null-safe, so two null ids count as equal. Every matching cell
         // is updated; the loop does not stop at the first match.
         if (Intrinsics.areEqual(cell.getCoupon().getId(), this.event.getCoupon().getId())) {
            // The pattern comes from the coupon_used_date_format string resource, and Date reads
            // the event's last-used value as milliseconds since the epoch. A new SimpleDateFormat,
            // in the default locale, is built for each matching cell.
            cell.getUsedDate().setValue((new SimpleDateFormat(fragment.getString(li.yapp.sdk.R.string.coupon_used_date_format))).format(new Date(this.event.getCoupon().getLastUsedDate())));
            // The used-label and mask visibility values are both set to 0, and the mask color
            // switches to the configured used color.
            cell.getUsedVisibility().setValue(new Integer(0));
            cell.getUsedLabelText().setValue(cell.getUsedText());
            cell.getMaskVisibility().setValue(new Integer(0));
            cell.getDesignConfig().getMaskColor().setValue(new Integer(cell.getDesignConfig().getMaskUsedColor()));
         }
      }

      // Called even when no cell matched, so the whole list is rebound after every event.
      fragment.adapter.notifyDataSetChanged();
      return Unit.INSTANCE;
   }
}
