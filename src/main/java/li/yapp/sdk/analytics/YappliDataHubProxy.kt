/*
 * Queues analytics events and screen views in a local SQLite table and uploads them in the
 * background with WorkManager. Each tracking call stores its data as JSON with a formatted
 * timestamp. It then enqueues the nested worker only if no unfinished work carries the worker's
 * tag. The worker purges rows older than two days and sends up to 50 rows, deleting each row once
 * its request returns.
 */
package li.yapp.sdk.analytics

import android.content.Context
import android.os.Build
import androidx.lifecycle.Observer
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.extension.packageInfo
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.model.YLAdIDManager
import li.yapp.sdk.model.api.YLAnalyticsService
import li.yapp.sdk.model.database.YappliAnalyticsData
import li.yapp.sdk.model.database.YappliAnalyticsDataDao
import li.yapp.sdk.model.gson.YLAnalyticsRequest

class YappliDataHubProxy (
    private val appContext: Context,
    private val gson: Gson,
    private val yappliAnalyticsDataDao: YappliAnalyticsDataDao,
){

    /**
     * Holds the screen from the previous sendScreenTracking call. It is null before the first call
     * and empty after clearPrevScreenData.
     */
    var prevScreenName: String? = null
    var prevScreenNameId: String? = null

    /**
     * The row is stored before any scheduling, so it survives an early return or an upload that
     * waits for network.
     */
    private suspend fun sendRequest(data: YLAnalyticsRequest.Data) {

        val json = gson.toJson(data)
        val sendTime = synchronized(dateFormat) { dateFormat.format(Date()) }

        // SQLiteに保存
        yappliAnalyticsDataDao.insert(
            YappliAnalyticsData(
                dataJson = json,
                timestamp = sendTime,
            )
        )

        // tryLock does not suspend, so a caller arriving during another caller's check returns at
        // once; its row is still in the table.
        if (!mutex.tryLock()) {
            // ロック取得失敗は、既に同処理が起動中のため終了
            return
        }
        try {
            val workManager = WorkManager.getInstance(appContext)

            // 未完了の送信Workが存在しない場合は、送信Workを起動
            val needStartWorker = withContext(Dispatchers.Main) {
                suspendCoroutine<Boolean> { continuation ->
                    val liveData = workManager.getWorkInfosByTagLiveData(Worker::class.java.name)
                    liveData.observeForever(object : Observer<List<WorkInfo>> {
                        override fun onChanged(infos: List<WorkInfo>) {
                            // A worker is needed if the list is empty or every state is finished
                            // (succeeded, failed or cancelled). Enqueued, running or blocked work
                            // will pick up the new row on its own.
                            continuation.resume(infos.isEmpty() || infos.all { it.state.isFinished })

                            liveData.removeObserver(this)
                        }
                    })
                }
            }

            if (needStartWorker) {
                // The tag lets the check above find this request later. The request runs only when
                // a network connection is available.
                val uploadWorkRequest = OneTimeWorkRequestBuilder<Worker>()
                    .addTag(Worker::class.java.name)
                    .setConstraints(
                        Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build()
                    )
                    .build()

                workManager.enqueue(listOf(uploadWorkRequest))
            }
        } finally {
            // ロック解放
            mutex.unlock()
        }
    }

    /**
     * The values are reset to empty strings rather than null, so the next screen view sends empty
     * previous-screen fields.
     */
    fun clearPrevScreenData() {
        prevScreenName = ""
        prevScreenNameId = ""
    }

    suspend fun sendEventTracking(
        eventCategory: String?,
        eventAction: String?,
        eventLabel: String? = null,
        eventValue: Long? = null,
    ) {
        val data = YLAnalyticsRequest.Data(
            eventCategory = eventCategory,
            eventAction = eventAction,
            eventLabel = eventLabel ?: "",
            eventValue = eventValue,
        )

        sendRequest(data)
    }

    suspend fun sendScreenTracking(screenName: String?, screenNameId: String?) {
        // The previous-screen values are read here and replaced only after sendRequest returns.
        val data = YLAnalyticsRequest.Data(
            screenName = screenName ?: "",
            screenNameId = screenNameId ?: "",
            prevScreenName = prevScreenName,
            prevScreenNameId = prevScreenNameId,
        )

        sendRequest(data)

        // 直前画面を記憶
        this.prevScreenName = screenName ?: ""
        this.prevScreenNameId = screenNameId ?: ""
    }

    /**
     * WorkManagerを用いて送信する
     */
    class Worker (
        private val appContext: Context,
        params: WorkerParameters,
        private val defaultManager: YLDefaultManager,
        private val activationCodeManager: ActivationManager,
        private val dao: YappliAnalyticsDataDao,
        private val api: YLAnalyticsService,
        private val adIdManager: YLAdIDManager,
    ) : CoroutineWorker(appContext, params) {

        private val appVersionName = appContext.packageInfo.versionName ?: ""

        override suspend fun doWork(): Result {

            val date = Date()
            // 172800000 ms is 48 hours.
            date.time = Date().time - 172800000L // 2日前
            // The cutoff is compared as a string against stored timestamps, which is why both must
            // use the same format.
            dao.deleteDataBefore(synchronized(dateFormat) { dateFormat.format(date) })

            // 一度に50件程度に絞って送信
            val dataList = dao.getData(limit = 50)

            var hasError = false
            try {
                // Rows are sent one at a time. The first exception stops the loop and leaves that
                // row and all later rows for a future run.
                for (data in dataList) {
                    val request = YLAnalyticsRequest(
                        udid = defaultManager.udid,
                        sku = defaultManager.sku,
                        accessCode = activationCodeManager.getActivationCode() ?: "",
                        data = data.dataJson,
                        timestamp = data.timestamp,
                        os = "Android",
                        osVersion = Build.VERSION.RELEASE,
                        appVersion = appVersionName,
                        adid = adIdManager.getAndRefreshIfNone(appContext),
                    )

                    api.sendTrankingInfo(request)
                    dao.delete(data)
                }
            } catch (e: Exception) {
                hasError = true
            }

            // The worker reports failure if any send threw, even when earlier rows were sent.
            return if(hasError) Result.failure() else Result.success()
        }
    }

    /**
     * SimpleDateFormat is not thread-safe, which is why every use wraps it in synchronized.
     */
    companion object {
        private val mutex = Mutex() // 多重実行されないようにするためのsynchronized相当

        /**
         * String化したdateの比較で使うので、これを変更してはいけない
         */
        private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US)
    }
}
