/*
 * Runs an HTTP request for an emitter and reports the outcome back to it. The request builder is
 * held in e and the owning RequestCacheObservable in f. The int field d only selects an invoke
 * branch, and both branches do nothing beyond a null check.
 */
package g5;

import com.newrelic.agent.android.NewRelic;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import li.yapp.sdk.core.rx.request.RequestCacheObservable;
import vk.n0_2;

public final class g implements a5.q_2.a_2, rj.n_2 {
    public final int d;
    public final Object e;
    public final Object f;

    public g(int kind, Object requestBuilder, Object owner) {
        this.d = kind;
        this.e = requestBuilder;
        this.f = owner;
    }

    @Override // a5.q_2.a_2
    public final void invoke(Object obj) {
        b_2 listener = (b_2) obj;
        switch (this.d) {
            case 0:
                Objects.requireNonNull(listener);
                return;
            default:
                Objects.requireNonNull(listener);
                return;
        }
    }

    @Override
    public final void c(dk.c_2.a_2 emitter) {
        wr.a0_2.a_2 builder = (wr.a0_2.a_2) this.e;
        RequestCacheObservable observable = (RequestCacheObservable) this.f;
        RequestCacheObservable.Companion companion = RequestCacheObservable.Companion;
        il.l_2.f(builder, "$requestBuilder");
        il.l_2.f(observable, "this$0");
        // Work is done only when emitter.n() returns false. Otherwise the method returns without
        // building a request or emitting anything.
        if (!emitter.n()) {
            wr.a0_2 request = OkHttp3Instrumentation.build(builder);
            try {
                wr.y_2 client = observable.client;
                // The call runs synchronously on the calling thread through execute().
                wr.f0_2 response = (!(client instanceof wr.y_2) ? client.a(request) : OkHttp3Instrumentation.newCall(client, request)).execute();
                // When d() returns false the emitter gets a "Cant connect" error. In that case a()
                // is not called and nothing is recorded to NewRelic.
                if (response.d()) {
                    emitter.c(response);
                    emitter.a();
                } else {
                    emitter.b(new Throwable("Cant connect"));
                }
            } catch (Exception e) {
                // Thrown exceptions go to the emitter first, then to NewRelic tagged with a fixed
                // errorNo and the request.
                emitter.b(e);
                Map attributes = n0_2.f(new Pair("errorNo", "202311-79"), new Pair("data", request));
                NewRelic.recordHandledException(e, attributes);
            }
        }
    }
}
