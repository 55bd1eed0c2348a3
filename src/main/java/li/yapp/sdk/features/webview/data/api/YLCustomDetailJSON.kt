/*
 * Gson models for a custom detail feed. `Feed` adds an icon, credential key names, a contributor,
 * exception links and overridable HTTP headers to the common feed fields. Two category-derived
 * flags are parsed lazily and cached in a transient field, so Gson neither reads nor writes them.
 * `@Keep` preserves class and field names for reflection-based parsing.
 */
package li.yapp.sdk.features.webview.data.api

import android.content.Context
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLCommonFeed
import li.yapp.sdk.model.gson.YLContributor
import li.yapp.sdk.model.gson.YLLink

@Keep
class YLCustomDetailJSON {

    var feed: Feed = Feed()

    @Keep
    class Entry : YLCommonEntry() {
        var content: String = ""
    }

    @Keep
    class AndroidCredential {
        /**
         * The JSON keys use hyphenated names, so `SerializedName` maps them onto the camel-case
         * properties.
         */
        @SerializedName("credential-json-key")
        var credentialJsonKey: String? = null

        @SerializedName("override-url-key")
        var overrideUrlKey: String? = null
    }

    @Keep
    class Feed : YLCommonFeed<Entry>() {
        var icon: String = ""

        @SerializedName("android-credential")
        var androidCredential: AndroidCredential? = null

        /**
         * The names of the form fields whose typed values are saved for autofill (comma separated)
         */
        var contributor: YLContributor? = null

        /**
         * 除外リンク
         */
        @SerializedName("exception-link")
        var exceptionLink: List<YLLink> = ArrayList()

        /**
         * 上書き可能にするヘッダーフィールド
         */
        @SerializedName("overridable-http-header-field")
        var overridableHttpHeaderField: Map<String, List<String>> = HashMap()

        /**
         * CategoryValueをパースして利用する
         */
        @Transient
        private var parsedCategory: ParsedCategory? = null

        // 値が未設定の場合のみセットしてそれを利用する
        fun getParsedCategory(context: Context): ParsedCategory? {
            if (parsedCategory == null){
                // Parsing happens once per `Feed` instance. Later calls return the cached object
                // even if they pass a different context.
                parsedCategory = ParsedCategory.Companion.parse(context, this)
            }
            return parsedCategory
        }

        class ParsedCategory{
            /**
             * Stays false unless the category sets it.
             */
            var isAutoReloading: Boolean = false

            /**
             * Stays true unless the category sets it.
             */
            var canGoBack: Boolean = true

            companion object {
                fun parse(context: Context, feed: Feed):ParsedCategory{
                    val category = ParsedCategory()
                    // When the key is absent, the default is kept. When it is present, only the
                    // exact string "1" gives true, so "0" or "true" both give false.
                    if(feed.category.hasCategoryValue(context,"custom?auto-reloading")){
                        category.isAutoReloading =  feed.category.getCategoryValue(context,"custom?auto-reloading") == "1"
                    }
                    if(feed.category.hasCategoryValue(context,"custom?can-go-back")){
                        category.canGoBack =  feed.category.getCategoryValue(context,"custom?can-go-back") == "1"
                    }

                    return category
                }
            }
        }

    }
}
