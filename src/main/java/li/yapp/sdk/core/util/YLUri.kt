/*
 * Wraps a URL string as an OkHttp HttpUrl and answers questions about where it points. At
 * construction, a URL using the app scheme or "native" is rebuilt onto the API endpoint's scheme,
 * host and port, with "/api" put in front of its path. Any other string is parsed as it is, and
 * httpUrl is null when that parse fails. Every predicate reads only httpUrl and returns false when
 * it is null. The same-URL comparison parses its argument the same way before comparing.
 */
package li.yapp.sdk.core.util

import android.content.Context
import android.net.Uri
import li.yapp.sdk.R
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

class YLUri(
    private val context: Context,
    originalUrl: String
) {
    val httpUrl: HttpUrl?

    init {
        val seed = Uri.parse(originalUrl)
        val scheme = seed.scheme

        httpUrl = if(null != scheme && scheme.isNotEmpty() && (scheme == context.getString(R.string.app_scheme) || scheme == "native")) {
            val endpoint = YLAPIUtil.endpoint(context)
            HttpUrl.Builder().apply {
                scheme(endpoint.scheme)
                port(endpoint.port)
                host(endpoint.host)
                val apiEncodePath = "/api" + seed.encodedPath
                encodedPath(apiEncodePath)
                encodedQuery(seed.encodedQuery)
                encodedFragment(seed.encodedFragment)
            }.build()
        } else {
            try {
                // toHttpUrl accepts only well-formed http and https URLs and throws
                // IllegalArgumentException otherwise; that case becomes null.
                originalUrl.toHttpUrl()
            } catch(e: IllegalArgumentException) {
                null
            }
        }
    }

    companion object {
        fun from(context: Context, urlString: String): YLUri {
            return YLUri(context, urlString)
        }

        fun from(context: Context, url: Uri): YLUri {
            val urlString = url.toString()
            return from(context = context, urlString = urlString)
        }
    }

    /**
     * A predicate over two URLs that may be null. In this code its only implementation is the
     * comparison inside isSameOriginAndPathOnAccountType.
     */
    interface HttpUrlFilter {
        fun action(url: HttpUrl?, other: HttpUrl?): Boolean
    }

    // 対象ドメインかどうかを判定する
    fun isYappli(): Boolean {
        return httpUrl?.run {
            // These hosts and any subdomain of them count.
            if(host.isNotEmpty() && (host == "mobile-platform.example" || host.endsWith(".mobile-platform.example") || host == "hosted-pages.example" || host.endsWith(".hosted-pages.example"))) {
                true
            } else {
                false
            }
        } ?: false
    }

    fun isAction(): Boolean {
        return httpUrl?.let { httpUrl ->
            val pathSegments = httpUrl.pathSegments
            // The return inside let exits the method directly. It needs the domain check plus a
            // path that starts with api/action, such as /api/action/x.
            return isYappli() && pathSegments.size > 1 && pathSegments[0] == "api" && pathSegments[1] == "action"
        } ?: false
    }

    fun isExceptionHost(): Boolean {
        return httpUrl?.run {
            // Unlike the domain check above, this is a substring match. Any host containing one of
            // these names anywhere counts, even when it is only part of a longer domain.
            if(host.isNotEmpty() && (host.indexOf("hosted-pages.example") > -1 || host.indexOf("file-delivery.example") > -1 || host.indexOf("service-cloud.example") > -1 || host.indexOf("edge-relay.example") > -1 || host.indexOf("premium-tier.example") > -1)) {
                true
            } else {
                false
            }
        } ?: false
    }

    fun isHttpOrHttps(): Boolean {
        return httpUrl?.run {
            // HttpUrl holds only http or https URLs, so this is true exactly when httpUrl is
            // non-null.
            if(scheme.isNotEmpty() && (scheme == "http" || scheme == "https")) {
                true
            } else {
                false
            }
        } ?: false
    }

    fun isYappliAsset(): Boolean {
        return httpUrl?.let { httpUrl ->
            val pathSegments = httpUrl.pathSegments
            // Needs the domain check and a first path segment of "asset". isApi below also accepts
            // "api" as the first segment.
            return isYappli() && pathSegments.isNotEmpty() && pathSegments[0] == "asset"
        } ?: false
    }

    fun isApi(): Boolean {
        return httpUrl?.let { httpUrl ->
            val pathSegments = httpUrl.pathSegments
            isYappli() && pathSegments.isNotEmpty() && (pathSegments[0] == "asset" || pathSegments[0] == "api")
        } ?: false

    }

    fun isApiHost(): Boolean {
        httpUrl?.let { httpUrl ->
            val endpoint = YLAPIUtil.endpoint(context)
            // Only the host is compared, so a URL on the endpoint host with a different scheme or
            // port still counts.
            return httpUrl.host == endpoint.host
        } ?: run {
            return false
        }

    }

    override fun toString(): String {
        // Empty when the URL could not be parsed.
        return httpUrl?.toString() ?: ""
    }

    // アカウント種別のURLのみの同一判断
    fun isSameOriginAndPathOnAccountType( anotherUrl:String ): Boolean {
        val another = YLUri.from(context = context, urlString = anotherUrl)

        val filter = object : HttpUrlFilter {
            override fun action(url: HttpUrl?, other: HttpUrl?): Boolean {
                if( null == url || null == other) {
                    return false
                }

                val hitHost = other.host
                val targetHost = url.host
                val hitScheme = other.scheme
                val targetScheme = url.scheme
                val hitPath = other.encodedPath
                val targetPath = url.encodedPath

                return (hitHost != null && targetHost != null && hitHost == targetHost)
                && (hitScheme != null && targetScheme != null && hitScheme == targetScheme)
                && (hitPath != null && targetPath != null && hitPath == targetPath)
            }
        }
        if( null == httpUrl || null == another.httpUrl ) {
            return false
        }
        return filter.action(httpUrl, another.httpUrl)
    }

}
