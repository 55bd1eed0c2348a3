package app.adapters;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.YLSplashActivity;
import li.yapp.sdk.core.data.YLBigBangRepository;
import li.yapp.sdk.model.gson.fragmented.YLBigBangJSON;

/**
 * A function that requests the bootstrap with a provided [YLBigBangRepository].
 * The ADID of the [bigBangJson] passed to invoke is sent as the X-ADID header.
 */
public final class BootstrapRequestFunction extends Lambda implements Function1 {
    public final YLBigBangRepository repository;

    public BootstrapRequestFunction(YLBigBangRepository repository) {
        super(1);
        this.repository = repository;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Throws ClassCastException if invoked with anything other than a YLBigBangJSON.
        YLBigBangJSON bigBangJson = (YLBigBangJSON) obj;
        String tag = YLSplashActivity.Companion.getTAG();
        // The toString result is discarded; the call only costs work and has no effect on the
        // request.
        bigBangJson.toString();
        String adid = bigBangJson.getAdid();
        // The map holds exactly one entry, so no other headers are sent with this request.
        Map headers = MapsKt.mapOf(new Pair("X-ADID", adid));
        YLBigBangRepository yLBigBangRepository = this.repository;

        return yLBigBangRepository.requestBootstrap(headers);
    }
}
