/*
 * Loads one stamp card from the URL argument, or else the tab's link, keeps it in stampcard and
 * draws it with update. The drawing covers the title, title image, summary, footer and a grid of
 * slots sized by the feed's column count. The loaded card outlives the view, so a recreated view
 * redraws it without a request, while reloadData always fetches again. A tapped slot's accepted
 * link is redirected. closeDialogShowing is set when StampcardJsonLinkPredicate accepts the link
 * and cleared by the close events collected from onCreate, where a cancelled close ends the card
 * through finishTelreTor.
 */
package li.yapp.sdk.features.stampcard.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.databinding.FragmentStampcardBinding
import li.yapp.sdk.databinding.GridStampcardBinding
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.features.stampcard.data.api.YLStampcardJSON
import li.yapp.sdk.model.api.YLService

/**
 * スタンプカード画面
 *
 * The card is a grid of stamp slots below its title and summary; a stamped slot shows its stamp
 * image over the background. Tapping a slot follows the slot's link.
 */
@AndroidEntryPoint
class YLStampcardFragment : Hilt_YLStampcardFragment() {

    @Inject
    lateinit var apiService: YLService

    /** True while a dialog opened from this card is on screen. */
    @JvmField
    var closeDialogShowing = false

    private var binding: FragmentStampcardBinding? = null

    /**
     * Kept across view recreation; null until the first successful load.
     */
    private var stampcard: YLStampcardJSON? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collected for the fragment's lifetime, not the view's, so close events arrive even while
        // no view exists.
        lifecycleScope.launch {
            EventSingleton.closedTelreTorDialog.events.collect { event ->
                closeDialogShowing = false
                // Every close event clears the flag; only a cancelled one also closes the card.
                if (event.isCancelled) {
                    finishTelreTor()
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentStampcardBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reuses a card already loaded, for example after returning from the back stack.
        refresh(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun reloadData() {
        super.reloadData()
        refresh(true)
    }

    /**
     * Loads the card; without force, a card already loaded is only shown again.
     */
    fun refresh(force: Boolean) {
        if (!force && stampcard != null) {
            update()
            return
        }
        // An argument URL set by newInstance wins over the tab's link.
        val url = arguments?.getString(ARGUMENT_URL) ?: tabbarLink.href
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                stampcard = apiService.getStampCard(url)
                update()
                // Tracking is sent only after a successful fetch; any exception, including one
                // from update, shows the error snackbar instead.
                stampcard?.feed?.let { sendScreenTracking(it.title, it.id) }
            } catch (e: Exception) {
                showReloadDataErrorSnackbar()
            }
        }
    }

    /**
     * Shows the loaded card.
     */
    fun update() {
        // Does nothing when the view is gone or no card is loaded; the next refresh draws it.
        val binding = binding ?: return
        val feed = stampcard?.feed ?: return
        binding.titleText.text = feed.title
        binding.titleText.visibility = if (feed.title.isEmpty()) View.GONE else View.VISIBLE
        if (feed.titleImage.src.isNotEmpty()) {
            binding.titleImage.visibility = View.VISIBLE
            Glide.with(binding.titleImage).load(feed.titleImage.src).into(binding.titleImage)
        } else {
            binding.titleImage.visibility = View.GONE
        }
        binding.summaryText.text = feed.summary
        binding.summaryText.visibility = if (feed.summary.isEmpty()) View.GONE else View.VISIBLE
        binding.footerText.text = feed.footer.text
        if (feed.footer.image.src.isNotEmpty()) {
            binding.footerImage.visibility = View.VISIBLE
            Glide.with(binding.footerImage).load(feed.footer.image.src).into(binding.footerImage)
        } else {
            binding.footerImage.visibility = View.GONE
        }
        // A column value of 0 or less from the JSON becomes 1, since the grid needs at least one
        // column; the default is 5.
        binding.gridView.numColumns = feed.column.coerceAtLeast(1)
        binding.gridView.adapter = StampAdapter(feed.entry)
        // Positions come from the grid; getOrNull skips any that match no entry.
        binding.gridView.setOnItemClickListener { _, _, position, _ ->
            feed.entry.getOrNull(position)?.let { onClickEntry(it) }
        }
    }

    private fun onClickEntry(entry: YLStampcardJSON.Entry) {
        // With no accepted link the tap does nothing.
        val link = entry.link.firstOrNull { StampcardHrefPredicate.INSTANCE.invoke(it) as Boolean } ?: return
        if (StampcardJsonLinkPredicate.JsonLinkPredicate.invoke(link) as Boolean) {
            // Marked before the redirect; the close event collected in onCreate clears it again.
            closeDialogShowing = true
        }
        YLRedirectConfig.from(this).fakeEntry(link).redirect()
    }

    /**
     * Closes the card: the dialog it is shown in, or else this screen.
     */
    fun finishTelreTor() {
        val dialog = parentFragment as? DialogFragment
        if (dialog != null) {
            // When the card is shown inside a dialog, closing the dialog removes the card with it.
            dialog.dismiss()
        } else if (isAdded) {
            // isAdded is checked because parentFragmentManager throws when the fragment is not
            // attached.
            parentFragmentManager.popBackStack()
        }
    }

    private class StampAdapter(
        private val entries: List<YLStampcardJSON.Entry>
    ) : BaseAdapter() {
        override fun getCount(): Int = entries.size

        override fun getItem(position: Int): YLStampcardJSON.Entry = entries[position]

        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // Reuses a recycled cell view by binding to it instead of inflating a new one.
            val binding = convertView?.let { GridStampcardBinding.bind(it) }
                ?: GridStampcardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val entry = entries[position]
            val image = entry.image
            Glide.with(binding.backgroundImage).load(image.background.src).into(binding.backgroundImage)
            // Both branches set visibility because recycled cells keep the previous slot's state;
            // INVISIBLE keeps the stamp's space in the layout.
            if (entry.stamped && StampcardImagePredicate.EntryImagePredicate.invoke(entry) as Boolean) {
                binding.stampImage.visibility = View.VISIBLE
                Glide.with(binding.stampImage).load(image.stamp.src).into(binding.stampImage)
            } else {
                binding.stampImage.visibility = View.INVISIBLE
            }
            // A slot with no badge URL hides the badge entirely.
            if (image.badge.src.isNotEmpty()) {
                binding.badgeImage.visibility = View.VISIBLE
                Glide.with(binding.badgeImage).load(image.badge.src).into(binding.badgeImage)
            } else {
                binding.badgeImage.visibility = View.GONE
            }
            return binding.root
        }
    }

    companion object {
        private const val ARGUMENT_URL = "ARGUMENT_URL"

        /**
         * A card loaded from the given URL instead of the tab's link.
         */
        fun newInstance(url: String): YLStampcardFragment {
            return YLStampcardFragment().apply {
                arguments = Bundle().apply { putString(ARGUMENT_URL, url) }
            }
        }
    }
}
