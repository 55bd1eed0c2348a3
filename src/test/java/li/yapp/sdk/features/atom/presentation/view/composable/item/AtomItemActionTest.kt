/*
 * Renders one TextItemA in a bare ComponentActivity from a blueprint whose only varying part is
 * its Action, and records every event the item sends through its AtomInterface. A linked action
 * must turn a tap on the Coupons text into exactly one LinkAction event carrying the action and
 * the tracking analytics. Action.EMPTY must leave the text unclickable and record nothing. JUnit
 * builds a fresh instance for each test, so events starts empty each time.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item

import android.graphics.Color
import android.net.Uri
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.test.ext.junit.runners.AndroidJUnit4
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.domain.util.sp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance
import li.yapp.sdk.features.atom.presentation.entity.item.TextItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** An item's tap fires its action's link, and an item without a link takes no taps. */
@RunWith(AndroidJUnit4::class)
class AtomItemActionTest {
    private val events = mutableListOf<AtomInterface.Event>()
    private val tracking = EventAnalytics("Atom:7001:b5", "http://localhost/api/tab/coupon/6001")

    private fun show(action: Action): ComposeView {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The appearance values are empty or zero; only the text, the action and the tracking bear
        // on these tests.
        val blueprint = TextItemAViewBlueprint(
            "Coupons", Text(Font(Color.BLACK, 16.sp, 0), 0, Text.Align.START), RectDp.EMPTY, RectDp.EMPTY, RectDp.EMPTY, 0.dp,
            Background(Color.WHITE, Uri.EMPTY), Border(Color.BLACK, RectDp.EMPTY), 0.dp,
            DisclosureIndicatorAppearance(DisclosureIndicatorAppearance.Position.CONTENTS, Uri.EMPTY, DisclosureIndicatorAppearance.IconColor.Original, 16.dp, 8.dp),
            action, tracking,
        )
        val view = ComposeView(activity).apply { setContent { TextItemA(Modifier, blueprint, object : AtomInterface { override fun event(event: AtomInterface.Event) { events += event } }) } }
        activity.setContentView(view)
        // Idling the main looper lets composition and layout finish before the caller taps.
        shadowOf(Looper.getMainLooper()).idle()
        return view
    }

    @Test
    fun anItemsTapFiresItsLink() {
        val link = Action(Uri.parse("http://localhost/api/tab/coupon/6001"), "", "")
        tap(show(link), "Coupons")
        // The expected event is built anew and compared with equals, with tracking passed through
        // unchanged.
        assertEquals(listOf(AtomInterface.Event.LinkAction(link, tracking)), events)
    }

    @Test
    fun anItemWithoutALinkTakesNoTaps() {
        val view = show(Action.EMPTY)
        // The test expects tap to fail with a NullPointerException on an item without a link,
        // which it takes as the text offering nothing to click.
        assertThrows(NullPointerException::class.java) { tap(view, "Coupons") }
        assertEquals(emptyList<AtomInterface.Event>(), events)
    }
}
