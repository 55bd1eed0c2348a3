package li.yapp.sdk.core.data;

import com.newrelic.agent.android.NewRelic;

import il.n_2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import li.yapp.sdk.model.gson.fragmented.YLBigBangJSON;

import vk.n0_2;

/**
 * Callback that reports a failure to New Relic as a handled exception, tagged with the JSON being
 * processed.
 */
public final class BigBangErrorReporter extends n_2 implements Function1<Throwable, Unit> {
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
        // Attributes carry a fixed error number and the JSON object, so reports from this path can
        // be grouped and tied to their input.
        NewRelic.recordHandledException(toThrow, n0_2.f(new Pair<>("errorNo", "202311-67"), new Pair<>("data", this.$json)));
        return Unit.a;
    }
}
