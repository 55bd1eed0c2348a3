/*
 * Shows one book's detail. Once the view exists, reloadData fetches the layout for the resolved
 * link on the view lifecycle scope and treats the feed's first entry as the book. It binds that
 * entry's text, a paged row of every entry's cover, and the read and buy buttons, then sends
 * screen tracking. The binding lives only from onCreateView to onDestroyView, and bind returns
 * early without it or without a context.
 */
package li.yapp.sdk.features.ebook.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.extension.DispatchingClickListener
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.core.util.YLWindowUtil
import li.yapp.sdk.databinding.FragmentBookDetailBinding
import li.yapp.sdk.features.ebook.data.api.YLBookDetailJSON
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.model.api.YLRetrofitModule
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.support.YLGlideSupport

/**
 * 電子書籍の詳細画面。表紙・タイトル・著者・説明と、読む・購入ボタンを表示する
 *
 * 表示する本のリンクは引数 "link"（YLLink のJSON）、なければタブのリンクから取る。
 */
class YLBookDetailFragment : YLBaseFragment() {

    /**
     * Null outside the view's lifetime; bind checks it before touching any view.
     */
    private var binding: FragmentBookDetailBinding? = null

    /**
     * Resolved once on first access; without the argument it falls back to the tab link.
     */
    private val link: YLLink by lazy {
        arguments?.getString("link")?.let { YLGsonUtil.gson().fromJson(it, YLLink::class.java) } ?: tabbarLink
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return FragmentBookDetailBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        YLCustomView.customFragmentView(this, view)
        // Loading starts here because viewLifecycleOwner is only available once the view exists.
        reloadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun reloadData() {
        val application = activity?.application ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            val json = try {
                YLRetrofitModule.provideYLService(application).requestBookDetailLayout(link.href)
            } catch (e: Exception) {
                showReloadDataErrorSnackbar()
                return@launch
            }
            // An empty feed leaves the screen as it is, with no error shown and no tracking sent.
            val entry = json.feed.entry.firstOrNull() ?: return@launch
            bind(json, entry)
            activity?.let { AnalyticsManager.sendScreenTrackingForBookMaster(it, entry.title, entry.id) }
        }
    }

    private fun bind(json: YLBookDetailJSON, entry: YLBookDetailJSON.Entry) {
        val binding = binding ?: return
        val context = context ?: return
        binding.title.text = entry.title
        binding.summary.text = entry.summary
        val authors = entry.authorsWithComma(context)
        binding.author.text = authors
        // The author heading hides when the comma-joined author text is empty.
        binding.authorTitle.visibility = if (authors.isEmpty()) View.GONE else View.VISIBLE

        // 表紙（同じフィードの本の表紙）を横に並べる
        binding.scrollContent.removeAllViews()
        // Each cover takes a third of the display width, e.g. 1080 px gives 360 px, and the same
        // width is passed to enablePaging below.
        val coverWidth = (YLWindowUtil.getDisplayWidth(context) / 3)
        // Entries whose cover source is null or empty are skipped, so the row can hold fewer
        // covers than the feed has entries.
        json.feed.entry.mapNotNull { it.content?.src?.takeIf { src -> src.isNotEmpty() } }.forEach { src ->
            val image = ImageView(context).apply {
                adjustViewBounds = true
                scaleType = ImageView.ScaleType.FIT_CENTER
            }
            binding.scrollContent.addView(image, LinearLayout.LayoutParams(coverWidth, ViewGroup.LayoutParams.MATCH_PARENT))
            YLGlideSupport.with(context).fitCenter(src, image)
        }

        binding.scrollView.enablePaging(coverWidth.toFloat())

        binding.buttonRead.setOnClickListener(DispatchingClickListener(1, this, entry))
        // 購入先は rel="via" のリンク。ない場合はボタンを出さない
        val buyLink = entry.link.firstOrNull { it.rel == "via" }
        // Visibility is set on every bind, so a reload without a via link hides a button shown
        // earlier.
        binding.buttonBuy.visibility = if (buyLink == null) View.GONE else View.VISIBLE
        // An empty link title keeps the button's existing text.
        buyLink?.let { buy ->
            if (buy.title.isNotEmpty()) binding.buttonBuy.text = buy.title
            binding.buttonBuy.setOnClickListener {
                YLRedirectConfig.from(this).fakeEntry(buy).redirect()
            }
        }
    }
}
