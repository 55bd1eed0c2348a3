/*
 * Adapts a MutableStateFlow's emit into a two-argument function reference whose emitted values are
 * themselves Function2 instances.
 */
package app.scrollmenu.flow;

import coroutines.Continuation;

import flow.FlowCollector;
import flow.MutableStateFlow;

import runtime.FunctionReferenceAdapter;

import kotlin.jvm.functions.Function2;

public final class EmitFunctionAdapter extends FunctionReferenceAdapter implements Function2 {
    public EmitFunctionAdapter(MutableStateFlow mutableStateFlow) {
        super(2, mutableStateFlow, FlowCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;");
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts fail fast on wrong argument types; emit's result is returned as is.
        Function2 function = (Function2) obj;
        Continuation continuation = (Continuation) obj2;
        return ((FlowCollector) this.receiver).emit(function, continuation);
    }
}
