/*
 * Adapts one Kotlin Function1 to both the consumer and the function interfaces it implements, so
 * the same lambda can go wherever either is expected. The id chosen at construction matters only
 * to accept, while apply treats every instance alike.
 */
package app.datastore;

import il.Intrinsics;

import kotlin.jvm.functions.Function1;

import li.yapp.sdk.core.data.datastore.YLBigBangRemoteDataSource;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel;

import rj.ResultSupplier;

import vj.AcceptConsumer;
import vj.ApplyFunction;

public final class FunctionAdapter implements ApplyFunction<Object, Object>, AcceptConsumer<Object> {

    public final int id;

    public final Function1 function;

    public FunctionAdapter(int i, Function1 function1) {
        this.id = i;
        this.function = function1;
    }

    @Override // vj.AcceptConsumer
    public final void accept(Object obj) {
        // Both branches invoke the wrapped function with obj and discard its result; id 1 first
        // passes the function and a name string to Intrinsics.f.
        switch (this.id) {
            case 1:
                YLCouponDetailViewModel.Companion companion = YLCouponDetailViewModel.Companion;
                Intrinsics.f(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            default:
                this.function.invoke(obj);
                return;
        }
    }

    @Override // vj.ApplyFunction
    public final Object apply(Object obj) {
        YLBigBangRemoteDataSource.Companion companion = YLBigBangRemoteDataSource.Companion;
        Intrinsics.f(this.function, "$tmp0");
        Intrinsics.f(obj, "p0");
        // The result is cast to ResultSupplier, so a wrapped function that returns any other
        // non-null type fails here with ClassCastException.
        return (ResultSupplier) this.function.invoke(obj);
    }
}
