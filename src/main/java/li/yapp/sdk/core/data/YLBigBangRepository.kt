/*
 * Provides the app device id (adid) and federated ids for the BigBang flow as RxJava streams,
 * combining a local store with remote requests. The device id is read locally first and fetched
 * remotely only when missing, then saved. Bootstrap results are always fetched remotely and then
 * saved. needBigBang decides whether this flow applies for a given SKU.
 */
package li.yapp.sdk.core.data

import android.app.Application
import android.content.Context

import io.reactivex.Completable
import io.reactivex.Single

import li.yapp.sdk.core.data.datastore.YLBigBangLocalDataSource
import li.yapp.sdk.core.data.datastore.YLBigBangRemoteDataSource
import li.yapp.sdk.model.gson.fragmented.YLBigBangJSON
import li.yapp.sdk.model.gson.fragmented.YLBootstrapJSON
import li.yapp.sdk.support.YLKarteTracker

class YLBigBangRepository(
    private val application: Application,
    private val localDataSource: YLBigBangLocalDataSource,
    private val remoteDataSource: YLBigBangRemoteDataSource
) {
    companion object {
        const val TAG = "YLBigBangRepository"

        private val bigBangSkus = arrayOf("DD3411E5")

        /**
         * True only when Karte tracking is enabled and the SKU is listed in bigBangSkus.
         */
        fun needBigBang(context: Context, sku: String) = YLKarteTracker.isEnabled(context) && bigBangSkus.contains(sku)
    }

    /**
     * ローカルに保存された adid を返します。
     * 存在しない場合は、
     * [YLBigBangRemoteDataSource.requestApplicationDeviceId]で取得します。
     * 取得した値は保存してから返します。
     */
    fun requestApplicationDeviceId(headerMap: Map<String, String>): Single<YLBigBangJSON> {
        fun mapApplicationDeviceId(bigBangJson: YLBigBangJSON): Single<YLBigBangJSON> {
            // An empty adid, including the placeholder left by a failed local read, triggers the
            // remote request.
            return if (bigBangJson.adid.isEmpty()) {
                remoteDataSource.requestApplicationDeviceId(headerMap)
            } else {
                Single.just(bigBangJson)
            }
        }

        fun saveApplicationDeviceId(json: YLBigBangJSON?) {
            // The save is subscribed on its own and its errors are dropped, so a failed save never
            // fails the returned Single.
            json?.let {
                // 保存に失敗しても何もしない
                localDataSource.saveApplicationDeviceId(it)
                    .subscribe({ }, { })
            }
        }

        // Local read errors become an empty adid instead of an error, while remote errors still
        // propagate. doOnSuccess also saves again an adid that was found locally.
        return localDataSource.requestApplicationDeviceId()
            .onErrorReturn { error -> YLBigBangJSON("") }
            .flatMap(::mapApplicationDeviceId)
            .doOnSuccess(::saveApplicationDeviceId)
    }

    /**
     * [YLBigBangRemoteDataSource.requestBootstrap] で取得した
     * federated ID を保存します。
     */
    fun requestBootstrap(headerMap: Map<String, String>): Completable {
        fun saveFederatedIds(bootstrapJson: YLBootstrapJSON): Completable {
            return localDataSource.saveFederatedIds(bootstrapJson)
        }

        // Completes only after the federated ids are saved. A failure of either the request or the
        // save errors the Completable.
        return remoteDataSource.requestBootstrap(headerMap)
            .flatMapCompletable(::saveFederatedIds)
            .doFinally { }
    }
}
