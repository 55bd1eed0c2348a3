/*
 * Acts as the view model of a product detail screen: it takes item events from the detail view and
 * toolbar, remembers the focused entry and its share URL, and forwards each event to a Callback.
 * reloadData decodes the entry list from the arguments and hands it to settingViewPager. Focus
 * events then fill currentEntry and shareUrl, which onClickShare later reads. Instances are built
 * through Factory, which supplies the toolbar color and the callback.
 */
package li.yapp.sdk.features.catalog.presentation.viewmodel

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.Instrumented
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.catalog.data.api.CatalogDetailJSON.Entry
import li.yapp.sdk.features.catalog.domain.entity.YLProductDetailToolbarCell
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailItemDelegate
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON

@Instrumented
class YLProductDetailViewModel(
  private val toolbarColor: String?,
  private val callback: Callback
): ViewModel(), YLProductDetailItemDelegate, YLProductDetailToolbarCell.Callback {

  /**
   * Receives every action this view model forwards, including the toolbar and view pager events.
   */
  interface Callback {
    fun changeInfoView()
    fun moveItemView()
    fun openMail(link: YLLink, label: String)
    fun openTel(context: Context, link: YLLink, label: String)
    fun openWeb(link: YLLink, label: String)
    fun openShareDialog(shareUrl: String, entry: Entry)
    fun productDetailItemDidClick(entry: Entry)
    fun productDetailItemDidFocus(entry: Entry, detailItemCount: Int)
    fun productDetailItemDidLoad(urlString: String, entries: List<Entry>)
    fun settingViewPager(enablePaging: Boolean, listItems: List<Entry>)
  }

  companion object {
    private const val CART_ICON_LABEL = "80-shopping-cart.png"
    private const val CART_TEXT_LABEL = "購入する"
  }

  private var currentEntry: Entry? = null
  var shareUrl: String = ""
    private set

  /**
   * Called when a page gains focus. shareUrl becomes the href of the first link titled
   * CART_ICON_LABEL or CART_TEXT_LABEL. It is empty when the entry has no links or none of them
   * match.
   */
  override fun productDetailItemDidFocus(entry: Entry, detailItemCount: Int) {
    currentEntry = entry
    // 購入リンクのURLを共有用URLとして使用します
    shareUrl = entry.link?.firstOrNull { item ->
      item.title == CART_ICON_LABEL || item.title == CART_TEXT_LABEL
    }?.href ?: ""
    callback.productDetailItemDidFocus(entry, detailItemCount)
  }

  override fun openWeb(link: YLLink, label: String) {
    callback.openWeb(link, label)
  }

  override fun openTel(context: Context, link: YLLink, label: String) {
    callback.openTel(context, link, label)
  }

  override fun openMail(link: YLLink, label: String) {
    callback.openMail(link, label)
  }

  override fun productDetailItemDidClick(entry: Entry) {
    callback.productDetailItemDidClick(entry)
  }

  override fun productDetailItemDidLoad(urString: String, entries: List<Entry>) {
    callback.productDetailItemDidLoad(urString, entries)
  }

  fun getEntry(): Entry? = currentEntry

  fun onInnerInfoClick() {
    callback.moveItemView()
  }

  fun onModalViewClick() {
    callback.moveItemView()
  }

  /**
   * A set color goes through Color.parseColor, which throws on a string it cannot parse. For
   * example, #00FF0000 has alpha 0 and comes back as opaque 0xFFFF0000. A null or empty color
   * falls back to #111111.
   */
  fun getToolbarBackground(): Int {
    if (!toolbarColor.isNullOrEmpty()) {
      val color = Color.parseColor(toolbarColor)
      // 完全に透明な色は不透明にして使用します
      return if (Color.alpha(color) == 0) {
        Color.argb(255, Color.red(color), Color.green(color), Color.blue(color))
      } else {
        color
      }
    } else {
      return Color.parseColor("#111111")
    }
  }

  fun onClickInfo() {
    callback.changeInfoView()
  }

  fun onClickShare() {
    // Does nothing until productDetailItemDidFocus has set an entry, and shareUrl may still be
    // empty then.
    currentEntry?.let {
      callback.openShareDialog(shareUrl, it)
    }
  }

  fun reloadData(args: Bundle, tabbarEntry: YLTabbarJSON.Entry) {
    // A missing or null list_items value yields the empty default, so the !! does not fail.
    val itemsJson = args.getString("list_items", "")!!
    val isPaging: Boolean
    val listEntries: List<Entry>
    // 一覧データが無い場合はタブバーのエントリだけを表示します
    if (itemsJson.isEmpty()) {
      listEntries = mutableListOf()
      // The tab bar entry becomes an Entry through a JSON round trip, so only fields whose JSON
      // names match carry over.
      val entryJSON = YLGsonUtil.gson().toJson(tabbarEntry)
      listEntries.add(YLGsonUtil.gson().fromJson(entryJSON, Entry::class.java)!!)
      isPaging = false
    } else {
      listEntries =
        YLGsonUtil.gson().fromJson(itemsJson, object : TypeToken<List<Entry>>() {}.type)
      isPaging = true
    }
    callback.settingViewPager(isPaging, listEntries)
  }

  class Factory(
    private val toolbarColor: String?,
    private val callback: Callback
  ): ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
      // modelClass is ignored and this view model is always returned, so the cast only holds when
      // this class is requested.
      return YLProductDetailViewModel(toolbarColor, callback) as T
    }

    companion object
  }

}
