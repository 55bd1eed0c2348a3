/*
 * Shows a list of video items loaded by YLVideoViewModel, with a header row that either offers two
 * style tabs or shows an item count with a button that cycles the style. Each resume reloads the
 * data, and while the view is resumed the collector applies each result: it sets the header, picks
 * the style and refreshes MyAdapter. The chosen style decides which cell layout MyAdapter inflates
 * and binds. Tapping an item with a youtube.com host opens the YouTube app or the in-app player,
 * depending on the view model's play type. Any other link goes to the view model's playMovie.
 */
package li.yapp.sdk.features.video.presentation.view

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.newrelic.agent.android.NewRelic
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import androidx.core.graphics.ColorUtils
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.util.binding.setTextColor
import li.yapp.sdk.core.util.YLImageUtil
import li.yapp.sdk.databinding.CellVideoBinding
import li.yapp.sdk.databinding.CellVideoListBinding
import li.yapp.sdk.databinding.FragmentVideoBinding
import li.yapp.sdk.databinding.ViewVideoHeaderTabBinding
import li.yapp.sdk.features.video.domain.entry.YLVideoContent
import li.yapp.sdk.features.video.domain.entry.YLVideoData
import li.yapp.sdk.features.video.presentation.viewmodel.YLVideoViewModel
import li.yapp.sdk.support.YLGlideSupport

class YLVideoFragment : Hilt_YLVideoFragment() {

    @Inject lateinit var applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase
    @Inject lateinit var viewModelFactory: YLVideoViewModel.Factory

    /**
     * Evaluated once per fragment, on first access. When it yields null, every colour step below
     * is skipped and the default layout colours stay.
     */
    private val designSettingsLazy = lazy { applicationDesignSettingsUseCase.getOrNull() }

    private var adapter: MyAdapter? = null
    private var tabLayout: ViewVideoHeaderTabBinding? = null
    private var binding: FragmentVideoBinding? = null
    /**
     * The view model factory is given tabbarLink.href, so the view model is created for this
     * fragment's link.
     */
    private val viewModelLazy = viewModels<YLVideoViewModel> { YLVideoViewModel.provideFactory(viewModelFactory, tabbarLink.href) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVideoBinding.inflate(layoutInflater, container, false)
        // The header is inflated once per view and handed to MyAdapter, which uses this same root
        // as the holder for position 0.
        tabLayout = ViewVideoHeaderTabBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared because the adapter and header binding hold views that are destroyed here; any
        // later use of the `!!` accesses before onCreateView would throw.
        binding = null
        adapter = null
        tabLayout = null
    }

    override fun onResume() {
        super.onResume()
        // Every resume asks the view model for fresh data; the collector started in onViewCreated
        // then applies the result.
        reloadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        YLCustomView.customFragmentView(this, binding!!.root)

        listOf(tabLayout!!.contentTabButton1, tabLayout!!.contentTabButton2).forEachIndexed { index, b ->
            b.setOnClickListener { selectTab(it.tag as YLVideoData.Style) }
            designSettingsLazy.value?.let {
                b.setBackgroundDrawable(StateListDrawable().apply {
                    addState(intArrayOf(android.R.attr.state_selected), ColorDrawable(it.list.accessoryColor))
                    addState(intArrayOf(android.R.attr.state_enabled), ColorDrawable(it.list.backgroundColor))
                })
                // Keeps the RGB of bodyTextColor and forces its alpha to 0x99, e.g. 0xFF336699
                // becomes 0x99336699.
                b.setTextColor(0x99000000.toInt() or (it.list.bodyTextColor and 0x00ffffff), it.list.backgroundColor, it.list.backgroundColor)
            }
            // Button 1 gets the first declared style and button 2 the second, matching selectTab,
            // which selects the button whose index equals the style's ordinal.
            b.tag = YLVideoData.Style.values()[index]
        }
        designSettingsLazy.value?.let {
            tabLayout!!.videoTabCounts.setBackgroundColor(it.list.backgroundColor)
            tabLayout!!.label.setTextColor(it.list.bodyTextColor)
            // Cycles to the next style on each tap
            tabLayout!!.btn.setOnClickListener { updateStyleButton(null) }
        }
        adapter = MyAdapter(requireActivity(), designSettingsLazy.value, tabLayout!!){ item ->
            if (Uri.EMPTY != item.linkUri) {
                val host = item.linkUri.host
                (activity as? YLMainActivity)?.fadeoutStop()
                if (host != null && host.endsWith("youtube.com")) {
                    // The video id is the third path segment
                    val videoId = item.linkUri.path?.split("/")?.toTypedArray()?.getOrNull(2)
                    if (!videoId.isNullOrBlank()) {
                        when (viewModelLazy.value.youtubePlayType) {
                            YLVideoData.YoutubePlayType.YOUTUBE_APP -> {
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:$videoId"))
                                intent.putExtra("VIDEO_ID", videoId)
                                try {
                                    // When no activity handles the vnd.youtube URI, the exception
                                    // is recorded and the tap has no visible effect.
                                    startActivity(intent)
                                } catch (e: ActivityNotFoundException) {
                                    NewRelic.recordHandledException(e, mapOf("errorNo" to "202311-272", "data" to videoId))
                                }
                            }

                            YLVideoData.YoutubePlayType.IN_APP ->
                                activity?.let { YoutubeVideoPlayerActivity.startYoutubeVideoPlayerActivity(it, videoId) }

                            else -> {}
                        }

                        // Play tracking is skipped when the fragment was opened with
                        // BUNDLE_IS_IN_SCROLL_MENU set to true.
                        if (!requireArguments().getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false)) {
                            activity?.let { activity ->
                                AnalyticsManager.sendScreenTrackingForVideoPlay(activity, item.title, item.id)
                            }
                        }
                    }
                } else {
                    // A non-null return describes a failure, and its message is shown in a long
                    // snackbar.
                    val errorState = viewModelLazy.value.playMovie(requireActivity(), item.linkUri)
                    errorState?.let {
                        requireActivity().makeSnackbar(
                            requireView(),
                            it.errorMessage.get(requireContext()),
                            BaseTransientBottomBar.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }
        binding!!.list.adapter = adapter
        binding!!.list.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is resumed and restarts on each resume, so
            // results are never applied to a paused or destroyed view.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // filterNotNull skips null values in the flow, so only real success or failure
                // results reach the block.
                viewModelLazy.value.videoFlow.filterNotNull().collect { result ->
                    result.exceptionOrNull()?.let {
                        showReloadDataErrorSnackbar()
                    } ?: result.getOrThrow().let {
                        if (!requireArguments().getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false)) {
                            activity?.let { activity ->
                                AnalyticsManager.sendScreenTrackingForVideoWindow(activity, it.title, it.id)
                            }
                        }

                        // Both header variants are hidden first, so at most one of them ends up
                        // visible below.
                        tabLayout!!.videoTabCounts.visibility = View.GONE
                        tabLayout!!.videoTabSegment.visibility = View.GONE
                        tabLayout!!.label.text = String.format(resources.getString(R.string.video_counts_label), it.contents.size)
                        if (it.headerVisibility) {
                            if (YLVideoData.HeaderType.TAB == it.tabType) {
                                tabLayout!!.videoTabSegment.visibility = View.VISIBLE
                                selectTab(it.style)
                            } else {
                                tabLayout!!.videoTabCounts.visibility = View.VISIBLE
                                updateStyleButton(it.style)
                            }
                        } else {
                            // With the header hidden, the style is applied directly and no tab or
                            // button state changes.
                            applyStyle(it.style)
                        }
                        adapter!!.contents = it.contents
                        // The whole list is rebound because contents was replaced wholesale.
                        adapter!!.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun reloadData() {
        super.reloadData()
        viewModelLazy.value.reloadData()
    }

    /**
     * A null style means advance from the button's current tag. This requires an earlier call with
     * a non-null style to have stored a Style there, or the cast fails.
     */
    private fun updateStyleButton(style: YLVideoData.Style?) {
        val button = tabLayout!!.btn
        val index = if (style == null) {
            ((button.tag as YLVideoData.Style).ordinal + 1) % (YLVideoData.Style.values().size - 1)
        } else {
            style.ordinal
        }
        val selectedStyle = YLVideoData.Style.values()[index]
        button.tag = selectedStyle
        // iconResIds has two entries, so the index must be 0 or 1.
        button.setImageResource(iconResIds[index])
        designSettingsLazy.value?.let {
            // Tints the icon with bodyTextColor at alpha 0x99.
            button.setColorFilter(ColorUtils.setAlphaComponent(it.list.bodyTextColor, 0x99), PorterDuff.Mode.SRC_IN)
        }
        applyStyle(selectedStyle)
    }

    private fun selectTab(style: YLVideoData.Style) {
        listOf(tabLayout!!.contentTabButton1, tabLayout!!.contentTabButton2).let {
            it.forEachIndexed { index: Int, button: Button ->
                button.isSelected = style.ordinal == index
            }
        }
        applyStyle(style)
    }

    private fun applyStyle(style: YLVideoData.Style) {
        // Returning early when the style is unchanged avoids re-setting the adapter on every data
        // emission.
        if (adapter!!.style == style) return
        adapter!!.style = style
        // Setting the adapter again makes RecyclerView drop its existing holders. View types only
        // tell the header from the rows, so without this, rows inflated for the old style's layout
        // would be reused.
        binding!!.list.adapter = adapter
    }

    // ----- adapter -----

    companion object {
        private val iconResIds = arrayOf(R.drawable.ic_list, R.drawable.ic_rectangle)
    }

    private class MyAdapter(
        private val context: Context,
        private val designSettings: ApplicationDesignSettings?,
        private val headerBinding: ViewVideoHeaderTabBinding,
        private val onItemClick: ((YLVideoContent) -> Unit)
    ) : RecyclerView.Adapter<MyAdapter.ViewHolder>() {

        companion object {
            /**
             * For example, "x/youtube/abc" becomes "x/youtube/abc/0.jpg", while strings without
             * "youtube" are returned as is.
             */
            fun toThumbnailUrl(imageUrlString: String): String = if (imageUrlString.contains("youtube")) {
                String.format("%s/0.jpg", imageUrlString)
            } else {
                imageUrlString
            }
        }

        class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)

        private val inflater = LayoutInflater.from(context)
        /**
         * Starts as UNDEFINED. Until another style is applied, rows get the timeline layout but
         * onBindViewHolder binds nothing into them.
         */
        var style: YLVideoData.Style = YLVideoData.Style.UNDEFINED
        var contents: List<YLVideoContent> = arrayListOf()

        /**
         * The extra slot is the header at position 0, so an empty list still shows the header.
         */
        override fun getItemCount(): Int = contents.size + 1

        override fun getItemViewType(position: Int): Int {
            return if (position == 0) 0 else 1
        }

        @Suppress("NAME_SHADOWING")
        private fun inflateTimelineCell(parent: ViewGroup): LinearLayout {
            val binding = CellVideoBinding.inflate(inflater, parent, false)
            designSettings?.let {
                binding.cellContainer.setBackgroundColor(it.list.backgroundColor)
                binding.text.setTextColor(it.list.titleColor)
            }
            @Suppress("LocalVariableName") val root = binding.root
            return root
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return if (viewType == 0) {
                // Every header holder wraps the same view from the fragment's header binding.
                ViewHolder(headerBinding.root)
            } else {
                val view = when (style) {
                    YLVideoData.Style.LIST -> {
                        val binding = CellVideoListBinding.inflate(inflater, parent, false)
                        designSettings?.let {
                            binding.cellContainer.setBackgroundColor(it.list.backgroundColor)
                            binding.text.setTextColor(it.list.titleColor)
                        }
                        binding.root
                    }
                    else -> inflateTimelineCell(parent)
                }
                ViewHolder(view)
            }
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Shifts past the header, e.g. adapter position 3 binds contents[2].
            val position = position - 1
            if (position < 0) {
                return
            }
            contents[position].let { item ->
                when (style) {
                    YLVideoData.Style.TIMELINE -> {
                        // The binding must match the layout onCreateViewHolder chose for the
                        // current style; applyStyle re-setting the adapter keeps them in step.
                        CellVideoBinding.bind(holder.view).let { binding ->
                            if (item.imageUrlString.isNotEmpty()) {
                                YLImageUtil.setImageWithUri(context, binding.icon, toThumbnailUrl(item.imageUrlString))
                                binding.icon.visibility = View.VISIBLE
                            } else {
                                binding.icon.visibility = View.GONE
                            }
                            binding.text.text = item.title
                            // An empty title hides the text view, so the cell holds only its
                            // image.
                            binding.text.visibility = if (item.title.isNotEmpty()) View.VISIBLE else View.GONE
                        }
                    }
                    YLVideoData.Style.LIST -> {
                        CellVideoListBinding.bind(holder.view).let { binding ->
                            if (item.imageUrlString.isNotEmpty()) {
                                YLGlideSupport.with(context).loadWithDontTransform(toThumbnailUrl(item.imageUrlString), binding.imageView)
                                binding.imageView.visibility = View.VISIBLE
                            } else {
                                binding.imageView.visibility = View.GONE
                            }
                            binding.text.text = item.title
                            binding.text.visibility = if (item.title.isNotEmpty()) View.VISIBLE else View.GONE
                        }
                    }

                    else -> {}
                }
                // The listener is replaced on every bind, so a recycled view always reports the
                // item it currently shows.
                holder.view.setOnClickListener { onItemClick(item) }
            }
        }
    }
}
