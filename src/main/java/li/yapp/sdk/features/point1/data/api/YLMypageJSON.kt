/*
 * Models the my-page feed response for Gson and derives category settings from it on demand. Feed
 * builds a ParsedCategory from its own category list on the first getParsedCategory call and
 * returns that same instance afterwards. ParsedCategory adds a blur effect style on top of the
 * base parsing.
 */
package li.yapp.sdk.features.point1.data.api

import android.content.Context
import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLBaseParsedCategory
import li.yapp.sdk.model.gson.YLCategoryList
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed

@Keep
class YLMypageJSON {
  val feed: Feed = Feed()

  @Keep
  class Feed : YLFeed<Entry>() {
    // Transient, so Gson neither reads nor writes this cache.
    @Transient
    private var parsedCategory: ParsedCategory? = null
    fun getParsedCategory(context: Context): ParsedCategory {
      val cache = parsedCategory
      if (cache == null) {
        val category = ParsedCategory().apply {
          parse(context, this@Feed.category)
        }
        parsedCategory = category
        return category
      } else {
        return cache
      }
    }

  }

  @Keep
  class Entry : YLEntry() {

  }

  class ParsedCategory : YLBaseParsedCategory() {
    /**
     * Stays -1 when the category key is absent; a non-numeric value makes toInt throw.
     */
    var myPageBlurEffectStyle: Int = -1
    override fun parse(context: Context, categories: YLCategoryList) {
      super.parse(context, categories)
      if (categories.hasCategoryValue(context, "mypage?blur-effect-style")) {
        val category = categories.getCategoryValue(context, "mypage?blur-effect-style")
        myPageBlurEffectStyle = category!!.toInt()
      }
    }
  }
}
