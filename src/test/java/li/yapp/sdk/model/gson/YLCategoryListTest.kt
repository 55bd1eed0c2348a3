/*
 * Parses a one-entry category list with Gson and checks that getCategoryAppearance finds the term
 * under a scheme written in the hash-bang form.
 */
package li.yapp.sdk.model.gson

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class YLCategoryListTest {
    @Test
    fun anAppearanceIsFoundUnderTheAppsOwnHashBangForm() {
        // The scheme's query part is logo-text, the same key the lookup is given.
        val list = Gson().fromJson("""[{"scheme": "http://localhost/ns/#!/appearance?logo-text", "term": "Harbour Museum"}]""", YLCategoryList::class.java)
        assertEquals("Harbour Museum", list.getCategoryAppearance(ApplicationProvider.getApplicationContext(), "logo-text"))
    }
}
