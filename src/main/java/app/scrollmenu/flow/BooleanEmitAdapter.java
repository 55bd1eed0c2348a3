/*
 * Adapts a MutableStateFlow's emit into a two-argument function reference, so Boolean values can
 * be pushed into the flow from a suspend callback.
 */
package app.scrollmenu.flow;

import coroutines.Continuation;

import flow.FlowCollector;
import flow.MutableStateFlow;

import runtime.FunctionReferenceAdapter;

import kotlin.jvm.functions.Function2;

public final class BooleanEmitAdapter extends FunctionReferenceAdapter implements Function2 {
    public BooleanEmitAdapter(MutableStateFlow mutableStateFlow) {
        super(2, mutableStateFlow, FlowCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;");
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxes the Boolean before forwarding; a non-Boolean argument fails with
        // ClassCastException, and emit's result is returned unchanged.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Continuation continuation = (Continuation) obj2;
        return ((FlowCollector) this.receiver).emit(booleanValue, continuation);
    }
}
