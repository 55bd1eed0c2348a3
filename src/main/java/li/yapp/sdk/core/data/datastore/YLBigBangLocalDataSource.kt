/*
 * Exposes device-ID and federated-ID persistence as RxJava types, each wrapping a helper object
 * that is given this data source. Nothing runs until subscription: Single.create and
 * Completable.create call their handler for each subscriber, and Completable.fromAction runs its
 * action at that point.
 */
package li.yapp.sdk.core.data.datastore

import app.datastore.KarteIdUpdater
import app.calravo.handlers.DispatchAdapter
import tasks.ApplicationDeviceIdSaver

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.model.gson.fragmented.YLBigBangJSON
import li.yapp.sdk.model.gson.fragmented.YLBootstrapJSON
import li.yapp.sdk.util.YLLog

class YLBigBangLocalDataSource @Inject constructor(
    val defaultManager: YLDefaultManager
) {
    fun requestApplicationDeviceId(): Single<YLBigBangJSON> {
        return Single.create(
            DispatchAdapter(
                this
            )
        )
    }

    fun saveApplicationDeviceId(bigBangJSON: YLBigBangJSON): Completable {
        YLLog.v(YLBigBangRemoteDataSource.TAG, "saveApplicationDeviceId: $bigBangJSON")
        // The saver is built now with the given JSON, but its work runs on each subscription, so
        // subscribing again repeats the save.
        val action = ApplicationDeviceIdSaver(this, bigBangJSON)
        return Completable.fromAction(action)
    }

    fun saveFederatedIds(bootstrapJson: YLBootstrapJSON): Completable {
        YLLog.v(YLBigBangRemoteDataSource.TAG, "saveFederatedIds: $bootstrapJson")
        return Completable.create(KarteIdUpdater(bootstrapJson, this))
    }

    companion object
}
