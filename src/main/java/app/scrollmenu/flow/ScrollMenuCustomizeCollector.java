/*
 * Suspend lambda that copies each collected Boolean into the scroll menu fragment and reapplies
 * its customisation. Each value gets a fresh instance via create, which stores the value in
 * customizeEnabled; invoke then runs invokeSuspend on that instance, which completes in one step
 * without suspending.
 */
package app.scrollmenu.flow;

import continuations.CoroutineTraceInfo;
import continuations.SuspendLambdaBase;

import coroutines.Continuation;

import coroutinestate.SuspendState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment;

import results.ResultChecks;

@CoroutineTraceInfo(c = "li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment$observeFragmentScrollMenuCustomize$1", f = "YLScrollMenuFragment.kt", l = {}, m = "invokeSuspend")
public final class ScrollMenuCustomizeCollector extends SuspendLambdaBase implements Function2 {
    // Per-invocation copy of the emitted value, set only by create before invokeSuspend reads it.
    public boolean customizeEnabled;
    public final YLScrollMenuFragment fragment;

    public ScrollMenuCustomizeCollector(YLScrollMenuFragment yLScrollMenuFragment, Continuation<? super ScrollMenuCustomizeCollector> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = yLScrollMenuFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ScrollMenuCustomizeCollector scrollMenuCustomizeCollector = new ScrollMenuCustomizeCollector(this.fragment, (Continuation) continuation);
        scrollMenuCustomizeCollector.customizeEnabled = ((Boolean) obj).booleanValue();
        return (Continuation<Unit>) (Continuation) scrollMenuCustomizeCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Continuation continuation = (Continuation) obj2;
        return ((ScrollMenuCustomizeCollector) (Object) create(Boolean.valueOf(booleanValue), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before the fragment is touched.
        ResultChecks.throwOnFailure(obj);
        boolean enabled = this.customizeEnabled;
        YLScrollMenuFragment yLScrollMenuFragment = this.fragment;
        // The flag is written first so applyScrollMenuCustomize runs with the newly collected
        // value; true and false are applied alike.
        yLScrollMenuFragment.customizeEnabled = enabled;
        yLScrollMenuFragment.applyScrollMenuCustomize();
        return Unit.INSTANCE;
    }
}
