/*
 * Acts as a one-argument function that takes a runtime-parameters DataFlow and runs the block's
 * data-flow builder on it. It then wraps the resulting flow in a mapping flow. The stored block
 * must be a PointCardBlock, or each call fails on the cast. A null argument is rejected before any
 * work is done.
 */
package app.pointcard;

import flow.DataFlow;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import li.yapp.sdk.features.atom.domain.entity.block.Block;
import li.yapp.sdk.features.atom.domain.entity.block.PointCardBlock;
import li.yapp.sdk.features.atom.domain.usecase.FetchPageUseCase$disablePointCardDataIfCache$1$1$1$1$invoke$$inlined$map$1;

public final class PointCardFlowMapper extends Lambda implements Function1 {

    public final Block block;

    public PointCardFlowMapper(Block ble) {
        super(1);
        this.block = ble;
    }

    @Override
    public final Object invoke(Object obj) {
        DataFlow runtimeParameters = (DataFlow) obj;
        Intrinsics.checkNotNullParameter(runtimeParameters, "runtimeParameters");
        return new FetchPageUseCase$disablePointCardDataIfCache$1$1$1$1$invoke$$inlined$map$1((DataFlow) ((PointCardBlock) this.block).getDataFlowBuilder().invoke(runtimeParameters));
    }
}
