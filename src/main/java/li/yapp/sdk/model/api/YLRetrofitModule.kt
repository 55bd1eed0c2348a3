/*
 * Builds and caches the Retrofit objects and service proxies used for the SDK's HTTP APIs.
 * provideRetrofit keeps one Retrofit per endpoint, made by createRetrofit with the shared Gson, a
 * scalars converter, an RxJava 2 call adapter and a newly built OkHttpClient. provideYLService and
 * provideYLAnalyticsService each hold one proxy, built on first use or again when shouldUpdate is
 * true. createYLService bypasses every cache and can turn off redirect following.
 */
package li.yapp.sdk.model.api

import android.app.Application
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.hilt.android.EntryPointAccessors
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.di.ApplicationEntryPoint
import li.yapp.sdk.di.OkHttpClientModule
import li.yapp.sdk.model.YLAdIDManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@SuppressWarnings("", "unused")
object YLRetrofitModule {

    private val TAG = "YLRetrofitModule"
    /**
     * Filled lazily by provideOkHttpClient from the Hilt entry point; createRetrofit never reads
     * it and builds its own client.
     */
    private var okHttpClient: OkHttpClient? = null
    private var gson: Gson? = null
    /**
     * One Retrofit per endpoint, added on the first request for that endpoint and replaced
     * whenever shouldUpdate is true.
     */
    private var retrofits: MutableMap<YLAPIUtil.Endpoint, Retrofit> = mutableMapOf()
    private var analyticsService: YLAnalyticsService? = null
    private var service: YLService? = null

    /**
     * The endpoint default is re-read from YLAPIUtil on each call, so a different endpoint gets
     * its own cache entry rather than replacing the old one.
     */
    fun provideRetrofit(application: Application, shouldUpdate: Boolean = false,
                        endpoint: YLAPIUtil.Endpoint = YLAPIUtil.endpoint(application)): Retrofit {
        if ((endpoint !in retrofits) || shouldUpdate) {
            val retrofit = createRetrofit(application, endpoint)
            retrofits[endpoint] = retrofit
        }
        return retrofits[endpoint]!!
    }

    /**
     * YLServiceを取得する。shouldUpdateがtrueの場合は作り直す。
     *
     * @param application
     * @param shouldUpdate
     */
    @JvmOverloads
    fun provideYLService(application: Application, shouldUpdate: Boolean = false): YLService {
        // Reads the field once without the lock; shouldUpdate discards that copy, so the check
        // below always enters the synchronized block and rebuilds.
        var service = service
        if (shouldUpdate) {
            service = null
        }
        if (service == null) {
            synchronized(this) {
                // Re-reads under the lock so threads that both saw null build the proxy once;
                // passing shouldUpdate on also rebuilds the endpoint's Retrofit and OkHttpClient.
                service = this.service
                if (shouldUpdate) {
                    service = null
                }
                if (service == null) {
                    service = provideRetrofit(application, shouldUpdate).create(YLService::class.java)
                    this.service = service
                }
            }
        }
        return service!!
    }

    /**
     * YLAnalyticsServiceを取得する。shouldUpdateがtrueの場合は作り直す。
     *
     * @param application
     * @param shouldUpdate
     */
    @JvmOverloads
    fun provideYLAnalyticsService(application: Application, shouldUpdate: Boolean = false): YLAnalyticsService {
        var analyticsService = analyticsService
        if (shouldUpdate) {
            analyticsService = null
        }
        if (analyticsService == null) {
            synchronized(this) {
                analyticsService = this.analyticsService
                if (shouldUpdate) {
                    analyticsService = null
                }
                if (analyticsService == null) {
                    // newBuilder keeps the endpoint Retrofit's converters, call adapter and client
                    // and swaps only the base URL; with shouldUpdate the cached endpoint Retrofit
                    // is replaced too, while an already built YLService keeps the old one.
                    analyticsService =
                        provideRetrofit(application, shouldUpdate).newBuilder()
                            .baseUrl(YLAPIUtil.getYappliAnalyticsUrl(application)).build()
                            .create(YLAnalyticsService::class.java)
                    this.analyticsService = analyticsService
                }
            }
        }
        return analyticsService!!
    }

    fun provideOkHttpClient(application: Application): OkHttpClient {
        if (okHttpClient == null) {
            okHttpClient = EntryPointAccessors.fromApplication(application, ApplicationEntryPoint::class.java)
                .okHttpClient()
        }
        return okHttpClient!!
    }

    /**
     * The pattern makes Gson read and write Date fields with a numeric zone offset such as +0900
     * after the seconds.
     */
    fun provideGson(): Gson {
        if (gson == null) {
            gson = GsonBuilder()
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                    .create()
        }
        return gson!!
    }

    /**
     * create OkHttpClient instance
     *
     * @param application
     * @return [OkHttpClient]
     */
    private fun createOkHttpClient(
        application: Application,
        followRedirects: Boolean = true,
    ): OkHttpClient {
        // Each call builds a new client through OkHttpClientModule with the ad ID manager and
        // ActivationManager, separate from the one provideOkHttpClient caches.
        val ylAdIdManager: YLAdIDManager =
            EntryPointAccessors.fromApplication(application, ApplicationEntryPoint::class.java).ylAdIdManager()
        var client = OkHttpClientModule()
            .provideOkHttpClient(
                application,
                ylAdIdManager,
                ActivationManager.getInstance(application)
            )
        // リダイレクトの自動追従を無効にする
        if (!followRedirects) {
            // Plain and HTTP-to-HTTPS redirects are turned off together, so a 3xx response reaches
            // the caller unchanged.
            client =
                client.newBuilder()
                    .followRedirects(followRedirects)
                    .followSslRedirects(followRedirects)
                    .build()
        }
        return client
    }

    /**
     * create Retrofit instance
     *
     * @param application
     * @param endpoint
     * @return [Retrofit]
     */
    private fun createRetrofit(
        application: Application,
        endpoint: YLAPIUtil.Endpoint,
        followRedirects: Boolean = true,
    ): Retrofit {
        val scheme = endpoint.scheme
        val host = endpoint.host
        // An endpoint with an empty scheme or host falls back to the fixed base URL below instead
        // of endpoint.url.
        val baseUrl = if (scheme.isNotEmpty() && host.isNotEmpty()) {
            endpoint.url
        } else {
            "https://sdk-api.example"
        }

        // Scalars is registered before Gson, so String and primitive bodies such as
        // Response<String> are read as raw text and only other types go through Gson.
        return Retrofit.Builder().baseUrl(baseUrl)
            .addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create(
                provideGson()
            ))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).client(
                createOkHttpClient(
                    application,
                    followRedirects,
                )
            ).build()
    }

    /**
     * create YLService instance
     *
     * @param application
     * @return [YLService]
     */
    fun createYLService(
        application: Application,
        followRedirects: Boolean = true,
    ): YLService {
        // Uncached: every call builds a new Retrofit and OkHttpClient for the current endpoint and
        // leaves the cached YLService untouched.
        return createRetrofit(
            application,
            YLAPIUtil.endpoint(application),
            followRedirects = followRedirects
        ).create(YLService::class.java)
    }
}
