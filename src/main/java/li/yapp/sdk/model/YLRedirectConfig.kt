package li.yapp.sdk.model

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.config.YLRouterRedirectResult
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink

/**
 * What to redirect to and from where: the entry to open, the screen it is opened from, extra
 * arguments for the destination and how it is shown.
 */
class YLRedirectConfig private constructor(builder: Builder) {
    val context: Context = builder.context
    val fragment: Fragment? = builder.fragment
    val entry: YLCommonEntry? = builder.entry
    val activityClass: Class<*>? = builder.activityClass
    val bundle: Bundle = Bundle(builder.bundle)
    val skipBackstack: Boolean = builder.skipBackstack

    fun newBuilder(): Builder = Builder(context, fragment).also {
        it.entry = entry
        it.activityClass = activityClass
        it.bundle.putAll(bundle)
        it.skipBackstack = skipBackstack
    }

    fun redirect(): YLRouterRedirectResult = YLRouter.redirectToUrl(this)

    class Builder internal constructor(
        internal val context: Context,
        internal val fragment: Fragment?
    ) {
        internal var entry: YLCommonEntry? = null
        internal var activityClass: Class<*>? = null
        internal val bundle = Bundle()
        internal var skipBackstack = false

        fun entry(entry: YLCommonEntry) = apply { this.entry = entry }

        /**
         * Opens a bare link as if it were an entry.
         */
        fun fakeEntry(link: YLLink) = apply { this.entry = YLCommonEntry.makeFakeEntry(link) }

        fun fakeEntry(url: String) = apply { this.entry = YLCommonEntry.makeFakeEntry(url) }

        /**
         * Opens the entry in this activity instead of the one the link resolves to.
         */
        fun activityClass(activityClass: Class<*>) = apply { this.activityClass = activityClass }

        fun putBundle(key: String, value: String) = apply { bundle.putString(key, value) }

        fun bundle(bundle: Bundle) = apply { this.bundle.putAll(bundle) }

        /**
         * Replaces the current screen without adding a back stack entry.
         */
        fun skipBackstack() = apply { skipBackstack = true }

        fun build() = YLRedirectConfig(this)

        fun redirect(): YLRouterRedirectResult = build().redirect()
    }

    companion object {
        fun from(context: Context) = Builder(context, null)

        fun from(fragment: Fragment) = Builder(fragment.requireActivity(), fragment)
    }
}
