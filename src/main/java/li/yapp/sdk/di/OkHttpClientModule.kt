/*
 * Builds an OkHttp client with a disk cache per identifier, a cookie jar backed by the WebView
 * cookie store, network interceptors that add headers and Stetho, and two application interceptors
 * that fall back to stored data. A GET first enters AssetCacheInterceptor, whose chain.proceed
 * runs ResponseCacheInterceptor. That interceptor tries the network and then OkHttp's disk cache.
 * Only when it hands back a failure does AssetCacheInterceptor look for a copy bundled under
 * assets/request_cache, named by makeHex of the URL. UserAgentInterceptor runs as a network
 * interceptor, so its identity and locale headers are set only on requests that actually go out.
 */
package li.yapp.sdk.di

import android.content.Context
import android.content.res.AssetManager
import android.provider.Settings
import android.text.TextUtils
import android.webkit.CookieManager
import androidx.preference.PreferenceManager
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.newrelic.agent.android.NewRelic
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.core.util.YLAppcapsuleUtil
import li.yapp.sdk.core.util.YLStringUtil
import li.yapp.sdk.core.util.YLUri
import li.yapp.sdk.model.YLAdIDManager
import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.util.Locale
import java.util.concurrent.TimeUnit

class OkHttpClientModule {

    companion object {
        val TAG = "OkHttpClientModule"
    }

    /**
     * Identifier seen by the previous provideOkHttpClient call on this instance; it starts null,
     * so the first call with any identifier takes the cache branch.
     */
    private var cachedIdentifier: String? = null
    /**
     * Returns a new client on every call. Order matters: application interceptors run outermost in
     * the order added, and network interceptors run after OkHttp's cache.
     */
    fun provideOkHttpClient(
        context: Context,
        ylAdIDManager: YLAdIDManager,
        activationCodeManager: ActivationManager
    ): OkHttpClient {
        val builder = OkHttpClient.Builder()

        // キャッシュファイル共通部分

        val applicationUniqueIdentifier = YLAPIUtil.getApplicationUniqueIdentifier(context, activationCodeManager)
        if (applicationUniqueIdentifier != cachedIdentifier) {
            cachedIdentifier = applicationUniqueIdentifier
            var file: File? = null
            // An empty identifier or a missing cacheDir leaves the client without a disk cache, so
            // the FORCE_CACHE attempts in ResponseCacheInterceptor then find nothing.
            if (applicationUniqueIdentifier.isNotEmpty() && context.cacheDir != null) {
                file = File(File(context.cacheDir, "request_cache"), applicationUniqueIdentifier)
            }
            if (file != null) {
                // 10L * 1024 * 1024 = 10,485,760 bytes. Each identifier gets its own directory
                // cacheDir/request_cache/<identifier>, so one identifier never reads another's
                // entries.
                builder.cache(Cache(file, 10L * 1024 * 1024))
            }
        }

        // Cookie の扱い
        builder.cookieJar(WebviewCookieHandler())

        builder.networkInterceptors().add(UserAgentInterceptor(context, ylAdIDManager))
        // Added after UserAgentInterceptor, so Stetho sees the request with the extra headers
        // already in place.
        builder.networkInterceptors().add(StethoInterceptor())
        // Added first, so it is the outermost interceptor and its chain.proceed passes through
        // ResponseCacheInterceptor.
        builder.interceptors().add(AssetCacheInterceptor(context))
        builder.interceptors().add(ResponseCacheInterceptor(context))

        // Connects and writes give up after 3 s and reads after 30 s; an expiry surfaces as an
        // IOException, which both cache interceptors catch so they can fall back.
        builder.connectTimeout(3L, TimeUnit.SECONDS)
        builder.writeTimeout(3L, TimeUnit.SECONDS)
        builder.readTimeout(30L, TimeUnit.SECONDS)
        
        return builder.build()
    }

    /** OkHttp のリクエストで WebView の CookieManager の Cookie を共有する
     */
    inner class WebviewCookieHandler : CookieJar {
        private val cookieManager: CookieManager = CookieManager.getInstance()

        /**
         * Every cookie is stored under the full request URL string, and flush then writes the
         * WebView store to persistent storage.
         */
        override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
            for(cookie in cookies) cookieManager.setCookie(url.toString(), cookie.toString())
            cookieManager.flush()
        }

        override fun loadForRequest(url: HttpUrl): List<Cookie> {
            val cookie = cookieManager.getCookie(url.toString())
            return if (cookie != null && cookie.isNotEmpty()) {
                // getCookie returns one "a=1; b=2" style string, and splitting on ';' gives one
                // piece per cookie. Pieces that Cookie.parse rejects are dropped, so that example
                // yields at most two cookies.
                cookie.split(";".toRegex()).mapNotNull { cookieStr ->
                    Cookie.parse(url, cookieStr)
                }
            } else {
                // A null or empty store result means the request carries no cookies.
                emptyList()
            }
        }
    }

    @Instrumented
    open class UserAgentInterceptor(private val context: Context, private val ylAdIDManager: YLAdIDManager) : Interceptor {
        companion object {
            /**
             * Turns a Locale into the Accept-Language value by checking each part separately and
             * leaving out any part that fails its whole-string pattern.
             */
            private fun localeToBcp47Language(locale: Locale): String {
                var language = locale.language
                var region = locale.country
                val variant = locale.variant

                // The Nynorsk form no_NO_NY returns "nn-NO" at once and drops the variant.
                if (language == "no" && region == "NO" && variant == "NY") {
                    language = "nn"
                    return language + "-" + region
                }

                // Language
                language = if (language.isNotEmpty() && language.matches(Regex("\\p{Alpha}{2,8}"))) {
                    // Legacy codes are mapped after the pattern check: language "iw" with country
                    // "IL" gives "he-IL". A language that is empty or not 2–8 letters becomes
                    // "und".
                    when(language) {
                     "iw" -> { "he" }
                    "in" -> { "id" }
                    "ji" -> { "yi" }
                    else -> language
                    }
                } else "und"

                // Region (optional)
                if (!region.matches(Regex("\\p{Alpha}{2}|\\p{Digit}{3}"))) {
                    // A region survives only as two letters or three digits, such as "US" or
                    // "419"; anything else, including empty, is dropped.
                    region = ""
                }

                // Variant (optional)
                val row = if (variant.matches(Regex("\\p{Alnum}{5,8}|\\p{Digit}\\p{Alnum}{3}"))) { variant }
                else ""
                // Present parts are joined with '-': en with US and no variant gives "en-US", and
                // ja with no country gives "ja".
                return buildString {
                    append(language)
                    if(region.isNotEmpty()){
                        append('-')
                        append(region)

                    }
                    if(row.isNotEmpty()){
                        append('-')
                        append(row)

                    }
                }
            }
        }

        /**
         * Declared open so a subclass can supply the advertising ID without going through
         * YLAdIDManager.
         */
        open fun advertisingId(): String {
            return ylAdIDManager.getAndRefreshIfNone(context)
        }

        fun applicationDeviceId(): String {
            val _manager = YLDefaultManager.getInstance(context)
            return _manager.getADID(_manager.sku)
        }

        fun oldUdid(): String? {
            return YLDefaultManager.getInstance(context).oldUDID
        }

        fun udid(): String {
            return YLDefaultManager.getInstance(context).udid
        }

        fun userAgent(): String {
            return YLAPIUtil.getUserAgent(context)
        }

        /**
         * Every identifier is read again on each request, so changes apply without rebuilding the
         * client.
         */
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()

            val udid = udid()
            val applicationDeviceId = applicationDeviceId()
            val userAgent = userAgent()
            val oldUdid = oldUdid()
            val advertisingID = advertisingId()
            // A null ANDROID_ID becomes an empty header value; the header is still sent.
            val androidID = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

            val builder = request.newBuilder()
            // Removing first leaves exactly one User-Agent, because addHeader appends rather than
            // replaces.
            builder.removeHeader("User-Agent")
            builder.addHeader("User-Agent", userAgent)
            builder.addHeader("X-UDID", udid)
            builder.addHeader("X-ANDROIDID", androidID)
            val locale = Locale.getDefault()
            val language = localeToBcp47Language(locale)
            builder.addHeader("Accept-Language", language)
            builder.addHeader("X-PLATFORM-TYPE", "Google")

            // X-ADID is skipped when the ID is empty or when "api/app" appears anywhere in the
            // URL.
            if (!TextUtils.isEmpty(applicationDeviceId) && request.url.toString().contains("api/app").not()) {
                builder.addHeader("X-ADID", applicationDeviceId)
            }
            // The old UDID and the advertising ID are each sent only when non-empty.
            if (oldUdid != null && oldUdid.isNotEmpty()) {
                builder.addHeader("X-UDID-OLD", oldUdid)
            }
            if (advertisingID.isNotEmpty()) {
                builder.addHeader("X-IDFA", advertisingID)
            }
            builder.addHeader("X-API-VERSION", context.getString(R.string.api_level))
            builder.addHeader("X-UDID-VERSION", "3")
            YLAppcapsuleUtil.addAppcapsuleIdToHeader(builder, context)

            return chain.proceed(OkHttp3Instrumentation.build(builder))
        }
    }

    /**
     * Last-resort fallback for GETs: a failed or skipped network call is answered from a copy
     * bundled in assets, or else from a synthetic error response.
     */
    @Instrumented
    class AssetCacheInterceptor(
        private val context: Context
    ) : Interceptor {

        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()

            // Non-GET requests skip both the fallback and the asset lookup.
            if (request.method != "GET") {
                return chain.proceed(request)
            }

            val context = context

            var response: Response
            // code keeps the failing HTTP status, or 0 when the call was skipped or threw, so the
            // final error response can report it.
            val code: Int = if (skipRealRequest(context).not()) {
                try {
                    response = chain.proceed(request)
                    if (response.isSuccessful) {
                        return response
                    } else {
                        response.code
                    }
                } catch (e: IOException) {
                    NewRelic.recordHandledException(e, mapOf(
                        "errorNo" to "202311-104",
                        "data" to request,
                    ))
                    0
                } catch (e: NullPointerException) {
                    // A NullPointerException from the chain counts as a network failure but is not
                    // recorded.
                    0
                }
            } else {
                0
            }

            // ネットワークに接続できないならassetsから読み取り
            var cacheInputStream: InputStream? = null
            val targetUrl = request.url.toString()
            // The asset name comes from the exact URL string, so scheme, query and fragment must
            // all match.
            val hex = makeHex(targetUrl)
            val path = File("request_cache", hex).path

            val assets: AssetManager = context.assets
            try {
                cacheInputStream = assets.open(path)
            } catch (e: IOException) {
                // 見つからない場合は http と https を入れ替えた URL のキャッシュを読む
                var overrideUrlSearch = targetUrl

                if (overrideUrlSearch.startsWith("https://", false)) {
                    overrideUrlSearch = Regex("https").replace(targetUrl, "http")
                } else if (overrideUrlSearch.startsWith("http://", false)) {
                    overrideUrlSearch = Regex("http").replace(targetUrl, "https")
                }
                val cacheFileSearch = File(
                    "request_cache",
                    makeHex(overrideUrlSearch)
                )
                try {
                    cacheInputStream = assets.open(cacheFileSearch.path)
                } catch (e: IOException) {
                    NewRelic.recordHandledException(e, mapOf(
                        "errorNo" to "202311-105",
                        "data" to request,
                    ))
                }
            }

            val responseBuilder = Response.Builder()

            if (cacheInputStream != null) {
                try {
                    val byteArray = readbyte(cacheInputStream)
                    return OkHttp3Instrumentation.body(
                        responseBuilder,
                        byteArray.toResponseBody("application/*".toMediaTypeOrNull())
                    )
                        .code(HttpURLConnection.HTTP_OK)
                        .message("OK")
                        .protocol(Protocol.HTTP_1_1)
                        .request(request)
                        .build()
                } catch (e: IOException) {
                    NewRelic.recordHandledException(e, mapOf(
                        "errorNo" to "202311-106",
                        "data" to request,
                    ))
                }
            }

            // Code 0 maps to 500. A 404 from the network with no asset returns 404; an IOException
            // with no asset returns 500. Either way the body is empty.
            return OkHttp3Instrumentation.body(
                responseBuilder.code(if (code == 0) HttpURLConnection.HTTP_INTERNAL_ERROR else code),
                "".toResponseBody("application/*".toMediaTypeOrNull())
            ).message("ERROR").protocol(Protocol.HTTP_1_1).request(request).build()
        }

        fun makeHex(str: String): String {
            return YLStringUtil.md5Hex(str)
        }

        @Throws(IOException::class)
        fun readbyte(inputStream: InputStream): ByteArray {
            val outputStream = ByteArrayOutputStream()
            // Reads in 1024-byte chunks until read returns -1; a 2500-byte asset takes reads of
            // 1024, 1024 and 452 bytes.
            val buffer = ByteArray(1024)
            var len: Int
            while (true) {
                len = inputStream.read(buffer)
                if (len < 0) {
                    break
                }
                outputStream.write(buffer, 0, len)
            }
            return outputStream.toByteArray()
        }

        /**
         * プレビューかつ設定「debug_use_request_cache_only」が有効な場合、実際のリクエストを送信しない
         */
        fun skipRealRequest(context: Context): Boolean {
            // The preference defaults to false, so a missing setting never skips the network.
            val useRequestCacheOnly = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("debug_use_request_cache_only", false)
            return BaseApplication.isPreview(context)
                    && useRequestCacheOnly
        }
    }

    /**
     * レスポンス用キャッシュインターセプタ
     */
    @Instrumented
    class ResponseCacheInterceptor(
        private val context: Context
    ) : Interceptor {

        /**
         * A GET makes up to three chain calls: cache-only for URIs where isYappliAsset is true,
         * then a network call, then cache-only again. Each failed response is closed before the
         * next call.
         */
        override fun intercept(chain: Interceptor.Chain): Response {
            var originUrl = ""
            var responseCode = 0
            val request = chain.request()
            var cacheControl = request.cacheControl

            if (request.method != "GET") {
                return chain.proceed(request)
            }

            originUrl = request.url.toString()
            val uri = YLUri(context, originUrl)

            // assets にある yapp ならまずキャッシュから取得する
            if (uri.isYappliAsset()) {
                var builder_: Request.Builder
                // FORCE_CACHE never uses the network. With no stored copy OkHttp answers 504,
                // which fails isSuccessful and falls through to the network attempt.
                val NO_NETWORK_CACHECONTROL = CacheControl.FORCE_CACHE

                builder_ = request.newBuilder()
                builder_.cacheControl(NO_NETWORK_CACHECONTROL)

                val responseNetwork: Response = chain.proceed(OkHttp3Instrumentation.build(builder_))
                if (responseNetwork.isSuccessful) {
                    return responseNetwork
                }
                responseNetwork.close()
            }

            try {
                // A request with no cache directives gets max-age=0, so a stored response is not
                // reused without checking the server.
                if (cacheControl.toString().isEmpty()) {
                    val builder_ = CacheControl.Builder()
                    builder_.maxAge(0, TimeUnit.SECONDS)
                    cacheControl = builder_.build()
                }
                var builder_: Request.Builder
                val NO_NETWORK_CACHECONTROL = cacheControl

                builder_ = request.newBuilder()
                builder_.cacheControl(NO_NETWORK_CACHECONTROL)

                val responseNetwork: Response = chain.proceed(OkHttp3Instrumentation.build(builder_))
                if (responseNetwork.isSuccessful) {
                    return responseNetwork
                } else {
                    // The status is kept so the final error response can report it instead of 500.
                    responseCode = responseNetwork.code
                }
                responseNetwork.close()
            } catch (e: IOException) {
                // An IOException such as a timeout moves on to the cache-only attempt with
                // responseCode still 0.
                NewRelic.recordHandledException(e, mapOf(
                    "errorNo" to "202311-101",
                    "data" to request,
                ))
            }

            // リクエストに失敗したのでキャッシュから取得する
            var builder_: Request.Builder
            // A stored copy is returned here even when the network answered with an error status.
            val NO_NETWORK_CACHECONTROL = CacheControl.FORCE_CACHE

            builder_ = request.newBuilder()
            builder_.cacheControl(NO_NETWORK_CACHECONTROL)

            val responseNetwork: Response = chain.proceed(OkHttp3Instrumentation.build(builder_))
            if (responseNetwork.isSuccessful) {
                return responseNetwork
            }
            responseNetwork.close()

            // A network 503 with nothing cached yields 503; no connection with nothing cached
            // yields 500. AssetCacheInterceptor then treats either as a failure.
            return OkHttp3Instrumentation.body(
                Response.Builder().code(if (responseCode == 0) HttpURLConnection.HTTP_INTERNAL_ERROR else responseCode),
                "".toResponseBody("application/*".toMediaTypeOrNull())
            )
                .message("ERROR")
                .protocol(Protocol.HTTP_1_1)
                .request(request)
                .build()
        }
    }
}
