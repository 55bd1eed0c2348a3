/*
 * Kotlin one-argument function that reports a Throwable to New Relic as a handled exception. It
 * attaches a fixed error number and the YLBigBangJSON captured at construction. It always returns
 * Unit and does not rethrow.
 */
package li.yapp.sdk.core.data;

import com.newrelic.agent.android.NewRelic;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.model.gson.fragmented.YLBigBangJSON;

public final class BigBangErrorReporter extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final YLBigBangJSON $json;

    public BigBangErrorReporter(YLBigBangJSON json) {
        super(1);
        this.$json = json;
    }

    @Override
    public final Unit invoke(Throwable throwable) {
        Throwable toThrow = throwable;
        String tag = YLBigBangRepository.TAG;
        toThrow.getMessage();
        // The attribute map holds two entries: "errorNo" and "data", the latter being the captured
        // JSON object.
        NewRelic.recordHandledException(toThrow, MapsKt.mapOf(new Pair<>("errorNo", "202311-67"), new Pair<>("data", this.$json)));
        return Unit.INSTANCE;
    }
}
