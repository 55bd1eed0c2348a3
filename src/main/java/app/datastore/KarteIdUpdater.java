/*
 * Runs as the body of an RxJava Completable. On each subscription it looks through the bootstrap's
 * federations for those whose name equals the KARTE name value, and stores the first match's id
 * through the local data source's default manager. The emitter completes whether or not a match
 * was found. Any Throwable raised along the way goes to onError and is then reported to New Relic
 * together with the bootstrap object.
 */
package app.datastore;

import com.newrelic.agent.android.NewRelic;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.core.data.datastore.YLBigBangLocalDataSource;
import li.yapp.sdk.model.gson.fragmented.YLBootstrapJSON;
import li.yapp.sdk.model.gson.fragmented.YLFederation;

public final class KarteIdUpdater implements CompletableOnSubscribe {

    public final YLBootstrapJSON bootstrapJson;

    public final YLBigBangLocalDataSource localDataSource;

    public KarteIdUpdater(YLBootstrapJSON yLBootstrapJSON, YLBigBangLocalDataSource yLBigBangLocalDataSource) {
        this.bootstrapJson = yLBootstrapJSON;
        this.localDataSource = yLBigBangLocalDataSource;
    }

    @Override // io.reactivex.CompletableOnSubscribe
    public final void subscribe(CompletableEmitter callback) {
        YLBigBangLocalDataSource.Companion companion = YLBigBangLocalDataSource.Companion;
        YLBootstrapJSON yLBootstrapJSON = this.bootstrapJson;
        Intrinsics.checkNotNullParameter(yLBootstrapJSON, "$bootstrapJson");
        YLBigBangLocalDataSource yLBigBangLocalDataSource = this.localDataSource;
        Intrinsics.checkNotNullParameter(yLBigBangLocalDataSource, "this$0");
        try {
            Iterable<YLFederation> federations = (Iterable) yLBootstrapJSON.getFederations();
            ArrayList arrayList = new ArrayList();
            // The filter keeps list order, so when several federations match, the earliest one in
            // the bootstrap wins.
            for (Object obj : federations) {
                if (Intrinsics.areEqual(((YLFederation) obj).getName(), YLFederation.Name.KARTE.getValue())) {
                    arrayList.add(obj);
                }
            }
            // With no match, setKarteId is not called and any earlier stored id stays as it was.
            if (!arrayList.isEmpty()) {
                arrayList.size();
                yLBigBangLocalDataSource.getDefaultManager().setKarteId(((YLFederation) arrayList.get(0)).getId());
            }
            callback.onComplete();
        } catch (Throwable th) {
            // onError is signalled before the report, so the subscriber learns of the original
            // error even if recordHandledException throws.
            callback.onError(th);
            NewRelic.recordHandledException(th, MapsKt.mapOf(new Pair<>("errorNo", "202311-68"), new Pair<>("data", yLBootstrapJSON)));
        }
    }
}
