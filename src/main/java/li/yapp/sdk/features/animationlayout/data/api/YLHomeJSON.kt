/*
 * Home feed JSON model: a Feed of Entry items built on the shared feed and entry types.
 */
package li.yapp.sdk.features.animationlayout.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLCommonFeed
import li.yapp.sdk.model.gson.YLEntry

@Keep
class YLHomeJSON {
  var feed: Feed = Feed()

  @Keep
  class Entry: YLEntry()

  @Keep
  class Feed: YLCommonFeed<Entry>()
}
