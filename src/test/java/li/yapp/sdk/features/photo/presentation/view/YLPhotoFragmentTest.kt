/*
 * Drives the Photos tab through three levels: the album list, one album's photo grid, and a single
 * photo in a pager. Each step polls with idleUntil and re-reads the shown fragment's view into a
 * var inside the block, because the fragment may only appear after the click. Later steps then
 * click children of the view captured by the step before. The images helper counts a list as
 * loaded only when every row's image has a drawable.
 */
package li.yapp.sdk.features.photo.presentation.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.viewpager.widget.ViewPager
import li.yapp.sdk.AppStart
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.idleUntil
import li.yapp.sdk.shown
import li.yapp.sdk.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The Photos tab: the albums with their thumbnails, an album's photos, and a photo on its own page. */
@RunWith(AndroidJUnit4::class)
class YLPhotoFragmentTest : AppStart() {
    /**
     * False for a null list, because null == count fails. The lambda picks each row's ImageView:
     * the icon child for album rows, the row itself for photo cells.
     */
    private fun images(list: RecyclerView?, count: Int, image: (View) -> ImageView) =
        list?.childCount == count && (0 until count).all { image(list.getChildAt(it)).drawable != null }

    @Test
    fun anAlbumShowsItsPhotosAndAPhotoOpensOnItsOwnPage() {
        val main = launch("") as YLMainActivity
        tap(main.findViewById(R.id.tabbar), "Photos")
        var albums: RecyclerView? = null
        assertTrue(idleUntil { albums = shown(main.supportFragmentManager, YLPhotoFragment::class.java)?.view as? RecyclerView; images(albums, 3) { it.findViewById(R.id.icon) } })

        // Opening the first album leads to its photo grid.
        albums!!.getChildAt(0).performClick()
        var photos: RecyclerView? = null
        assertTrue(idleUntil { photos = shown(main.supportFragmentManager, YLPhotoDetailFragment::class.java)?.view as? RecyclerView; images(photos, 2) { it as ImageView } })

        // The second photo (index 1) is clicked, which is why the pager is expected at item 1
        // below.
        photos!!.getChildAt(1).performClick()
        var asset: View? = null
        // Waits until the asset page's title matches the clicked photo.
        idleUntil { asset = shown(main.supportFragmentManager, YLPhotoAssetFragment::class.java)?.view; asset?.findViewById<TextView>(R.id.info_title)?.text == "Fishing boats" }
        val pages = asset!!.findViewById<ViewPager>(R.id.view_pager)
        assertEquals(1, pages.currentItem)
        // Both photos of the album must be loaded as pager pages.
        assertTrue(idleUntil { pages.childCount == 2 && (0 until 2).all { pages.getChildAt(it).findViewById<ImageView>(R.id.image_view).drawable != null } })
        // The info panel starts hidden, and the toolbar's info button reveals it. Its texts are
        // then compared in layout order.
        assertEquals(View.GONE, asset!!.findViewById<View>(R.id.info).visibility)
        asset!!.findViewById<View>(R.id.toolbar_info_button).performClick()
        assertEquals(listOf("Fishing boats", "Harbour at dawn"), texts(asset!!.findViewById(R.id.info)))
    }
}
