/*
 * Follows a product from the Catalog tab into its detail screen, opens the share menu with the
 * toolbar action button, and checks what the menu's first row hands to the system chooser. Each
 * step waits with idleUntil and stores the view or intent it needs in a var, because the lambda
 * only reports whether the wait is over. The last checks read the ACTION_SEND intent wrapped in
 * the chooser: the product name and page link as text, a PNG type and an attached stream.
 */
package li.yapp.sdk.core.presentation.view.dialog

import android.content.Intent
import android.widget.FrameLayout
import android.widget.ListView
import androidx.test.ext.junit.runners.AndroidJUnit4
import li.yapp.sdk.AppStart
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailVerticalFragment
import li.yapp.sdk.features.catalog.presentation.view.YLProductFragment
import li.yapp.sdk.idleUntil
import li.yapp.sdk.model.YLShareItem
import li.yapp.sdk.shown
import li.yapp.sdk.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class YLShareMenuDialogTest : AppStart() {
    @Test
    fun aProductsShareButtonOpensTheShareMenuWhoseOtherAppsRowHandsTheProductToTheShareSheet() {
        val main = launch("") as YLMainActivity
        tap(main.findViewById(R.id.content), "Catalog")
        var list: ListView? = null
        // A missing list counts as zero rows, and the click waits until there is more than one
        // row.
        idleUntil { list = shown(main.supportFragmentManager, YLProductFragment::class.java)?.listView; (list?.count ?: 0) > 1 }
        list!!.performItemClick(null, 0, 0)
        // The detail screen counts as loaded once the text Website appears among the content's
        // texts.
        idleUntil { "Website" in texts(main.findViewById(R.id.content)) }
        val detail = shown(main.supportFragmentManager, YLProductDetailVerticalFragment::class.java)!!
        detail.requireView().findViewById<android.view.View>(R.id.toolbar_action_button).performClick()
        var menu: ListView? = null
        // The menu's ListView is the first child of the dialog's android.R.id.custom frame; the
        // safe cast leaves menu null until that view exists.
        idleUntil { menu = shown(main.supportFragmentManager, YLShareMenuDialog::class.java)?.dialog?.findViewById<FrameLayout>(android.R.id.custom)?.getChildAt(0) as? ListView; menu != null }
        assertEquals(listOf("Other apps", "Camera"), (0 until menu!!.adapter.count).map { (menu!!.adapter.getItem(it) as YLShareItem).title })
        menu!!.performItemClick(null, 0, 0)
        var chooser: Intent? = null
        // Each nextStartedActivity call consumes one intent, so ?: chooser keeps a chooser found
        // on an earlier pass while other started intents are skipped.
        idleUntil { chooser = shadowOf(main).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER } ?: chooser; chooser != null }
        // This typed getParcelableExtra overload needs API 33 or later.
        val send = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("Harbour mug\nhttp://pages.localhost/pages/contact.html" to "image/png", send.getStringExtra(Intent.EXTRA_TEXT) to send.type)
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java))
    }
}
