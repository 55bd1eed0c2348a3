/*
 * Unit tests for PointCardLayoutMapper.mapToEntity on JSON built in code. They cover how the
 * card's design string picks the layout, how component sizes scale with the width argument, and
 * the null result for an answer without a card. The map helper wraps one "point" component with
 * margin 10 and font size 20 in a single group.
 */
package li.yapp.sdk.features.point2.data

import androidx.test.ext.junit.runners.AndroidJUnit4
import li.yapp.sdk.features.point2.data.api.YLPointCardJSON
import li.yapp.sdk.features.point2.domain.value.CardDesign
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class PointCardLayoutMapperTest {
    /**
     * The width is the fourth argument. The empty string, false and 2f stay fixed across every
     * case.
     */
    private fun map(design: String?, width: Float = 1f) = PointCardLayoutMapper.mapToEntity(
        YLPointCardJSON(
            card = YLPointCardJSON.Card(design = design),
            groups = listOf(YLPointCardJSON.Group(listOf(YLPointCardJSON.Component(type = "point", text = "1,250", margin = 10f, fontSize = 20f)))),
        ), "", false, width, 2f,
    )

    @Test
    fun onlyALandscapeDesignLaysTheCardOutLandscape() {
        // Only "landscape" gives LANDSCAPE. Any other string, and null, fall back to PORTRAIT.
        assertEquals(CardDesign.LANDSCAPE, map("landscape")!!.entry.cardDesign)
        assertEquals(CardDesign.PORTRAIT, map("portrait")!!.entry.cardDesign)
        assertEquals(CardDesign.PORTRAIT, map(null)!!.entry.cardDesign)
    }

    @Test
    fun sizesScaleWithTheCardsWidthAndAnAnswerWithoutACardMapsToNothing() {
        // At width 1.5 the expected margin 30 matches 10 × 1.5 × 2, and the font size 30 matches
        // 20 × 1.5.
        val cell = map(null, 1.5f)!!.groups[0].components!![0]
        assertEquals(30, cell.componentAppearance.margin.left)
        assertEquals(30f, cell.textAppearance.size)
        // A default YLPointCardJSON has no card, and mapping it must give null instead of
        // throwing.
        assertNull(PointCardLayoutMapper.mapToEntity(YLPointCardJSON(), "", false, 1f, 2f))
    }
}
