package li.yapp.sdk.core.presentation

import android.content.DialogInterface
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.model.YLRedirectConfig

class RedirectDialogClickListener(
        private val ylRedirectConfig: YLRedirectConfig?,
        private val nextLink: String?
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Each click builds a fresh config copy with nextLink as its entry, so the stored config
        // is never changed.
        // Without a config there is no screen to redirect from, so the click does nothing.
        val config = ylRedirectConfig ?: return
        YLRouter.redirectToUrl(config.newBuilder().fakeEntry(nextLink.orEmpty()).build())
    }

}
