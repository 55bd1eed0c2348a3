package li.yapp.sdk.core.presentation

import android.content.DialogInterface
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.model.YLRedirectConfig

class RedirectDialogClickListener(
        private val config: YLRedirectConfig,
        private val nextLink: String
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Each click builds a fresh config copy with nextLink as its entry, so the stored config
        // is never changed.
        YLRouter.redirectToUrl(config.newBuilder().fakeEntry(nextLink).build())
    }

}
