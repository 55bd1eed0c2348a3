/*
 * Drives a search screen whose rows come from YLPrSearchViewModel and hands the chosen link back
 * to the caller as an activity result. A caller builds the launch intent with createLaunchIntent
 * and reads the returned URL with parseActivityResult. onCreate binds the layout, tints the
 * loading animation and search bar from the app color "tableviewcell-text-color", and wires the
 * list adapter with Glide preloading. It also enables swipe-to-delete only while history rows are
 * shown. The view model calls back through the Callback interface, registered in onCreate and
 * cleared in onDestroy, and any Failed action hides the keyboard and shows a snackbar.
 */
package li.yapp.sdk.features.news.presentation.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.ColorFilter
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.util.YLColorUtil
import li.yapp.sdk.core.util.YLImageUtil
import li.yapp.sdk.databinding.ActivityPrSearchBinding
import li.yapp.sdk.databinding.CellPrHistoryBinding
import li.yapp.sdk.databinding.CellPrSearchBinding
import li.yapp.sdk.features.news.domain.entity.YLPrSearchCell
import li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.support.YLGlideSupport

@AndroidEntryPoint
class YLPrSearchActivity : Hilt_YLPrSearchActivity(), YLPrSearchViewModel.Callback {

    companion object {
        /**
         * Extra key carrying the URL to search against, written by createLaunchIntent and read in
         * onCreate.
         */
        private const val EX_REQUEST_URL = "EX_REQUEST_URL"
        /**
         * Extra key carrying the href of the picked link, written by redirect and read by
         * parseActivityResult.
         */
        private const val EX_TRANSITION_URL = "EX_TRANSITION_URL"

        fun createLaunchIntent(
            context: Context,
            uri: Uri,
        ): Intent {
            return Intent(context, YLPrSearchActivity::class.java)
                .apply { putExtra(EX_REQUEST_URL, uri.toString()) }
        }

        /**
         * When the extra is absent this parses an empty string instead of returning null, so
         * callers always get a Uri object.
         */
        fun parseActivityResult(data: Intent): Uri {
            return Uri.parse(data.getStringExtra(EX_TRANSITION_URL) ?: "")
        }
    }

    /**
     * Assigned in onCreate; reading it earlier throws because it is lateinit.
     */
    lateinit var binding: ActivityPrSearchBinding
    private val viewModel by viewModels<YLPrSearchViewModel>()
    /**
     * Built at construction with the activity as its context; the same instance is also handed to
     * the Glide preloader as model and size provider.
     */
    private val resultAdapter = Adapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pr_search)
        binding.lifecycleOwner = this
        // Null if the activity was started without createLaunchIntent; it is passed to the view
        // model unchanged.
        val requestUrl = intent.getStringExtra(EX_REQUEST_URL)
        viewModel.setUrl(requestUrl)
        viewModel.setCallback(this)
        binding.viewModel = viewModel
        val app = application as BaseApplication

        // The "**" key path matches every layer, so the whole animation is drawn in the cell text
        // color.
        val filter = LottieValueCallback<ColorFilter>(SimpleColorFilter(app.getColor("tableviewcell-text-color")))
        binding.progress.addValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER, filter)

        binding.searchBar.background = GradientDrawable().apply {
            //searchbarの背景のみ透明10%で作成
            setColor(YLColorUtil.changeAlpha(app.getColor("tableviewcell-text-color"), 0.1f))
            cornerRadius = this@YLPrSearchActivity.resources.getDimension(R.dimen.pr_search_serch_bar_radius)
        }

        binding.resultList.apply {
            adapter = resultAdapter
        }
        // Preloads images for the next 8 rows while scrolling, using the adapter's
        // getPreloadItems, getPreloadRequestBuilder and getPreloadSize.
        binding.resultList.addOnScrollListener(
            RecyclerViewPreloader(Glide.with(this), resultAdapter, resultAdapter, 8)
        )

        // 新しいリストが追加されたときに一番上にスクロールさせる
        resultAdapter.registerAdapterDataObserver(
            object : RecyclerView.AdapterDataObserver() {
                // Fires on any insertion, not only a full refresh, and the safe cast skips
                // scrolling if the layout manager isn't linear.
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    (binding.resultList.layoutManager as? LinearLayoutManager)?.scrollToPosition(0)
                }
            }
        )

        // Left is given as both drag and swipe direction, but onMove always returns false, so rows
        // never reorder and only left swipes act.
        val itemTouchHelper = ItemTouchHelper(object :
            ItemTouchHelper.SimpleCallback(ItemTouchHelper.LEFT, ItemTouchHelper.LEFT) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean = false

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // The adapter position is passed as is; the view model decides which history entry
                // it refers to.
                val pos = viewHolder.bindingAdapterPosition
                viewModel.onHistoryCellSwiped(pos)
            }

        })

        // The swipe helper is attached only while at least one HISTORY cell exists; for example, a
        // list holding only SEARCH_RESULT cells detaches it, so results can't be swiped away.
        viewModel.cells.observe(this) {
            resultAdapter.submitList(it)
            if (it.any { cell -> cell.cellType == YLPrSearchCell.CellType.HISTORY }) {
                itemTouchHelper.attachToRecyclerView(binding.resultList)
            } else {
                itemTouchHelper.attachToRecyclerView(null)
            }
        }

        // Only Failed is handled; every other action is ignored here, and the list itself updates
        // through cells.
        viewModel.resultData.observe(this) {
            when (it) {
                YLPrSearchViewModel.Action.Failed -> {
                    hideSoftwareKeyboard()
                    makeSnackbar(binding.root).show()
                }
                else -> {}
            }
        }
        viewModel.historyData.observe(this) {
            when (it) {
                YLPrSearchViewModel.Action.Failed -> {
                    hideSoftwareKeyboard()
                    makeSnackbar(binding.root).show()
                }
                else -> {}
            }
        }

        viewModel.deleteHistory.observe(this) {
            when (it) {
                YLPrSearchViewModel.Action.Failed -> {
                    hideSoftwareKeyboard()
                    makeSnackbar(binding.root).show()
                }
                else -> {}
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the callback so the view model, which can outlive this activity, stops calling
        // into a destroyed screen.
        viewModel.setCallback(null)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen puts focus back in the search field.
        focusSearchBar()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // While results are shown (Done), back only refocuses the search field and returns
                // false without calling super, so the superclass never sees this key press.
                if( viewModel.resultData.value == YLPrSearchViewModel.Action.Done){
                    focusSearchBar()
                    return false
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun hideSoftwareKeyboard() {
        // Does nothing unless the focused view is an EditText.
        currentFocus?.let {
            (it as? EditText)?.let { view ->

                view.clearFocus()
                (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).apply {
                    // Hides the keyboard with the view's window token, and only if that reported
                    // success repeats the call with the application window token.
                    if (hideSoftInputFromWindow(view.windowToken, 0)) {
                        hideSoftInputFromWindow(view.applicationWindowToken, 0)
                    }
                }
            }
        }
    }

    private fun focusSearchBar() {
        binding.searchBarText.requestFocus()
    }

    /**
     * Returns RESULT_OK with the link href under EX_TRANSITION_URL, then closes so the caller
     * receives it.
     */
    override fun redirect(link: YLLink) {
        setResult(
            RESULT_OK,
            Intent().apply { putExtra(EX_TRANSITION_URL, link.href) }
        )
        finish()
    }

    override fun onCancelClick() {
        finish()
    }

    override fun onResultCountClick() {
        focusSearchBar()
    }

    class PrSearchViewHolder(val binding: CellPrSearchBinding) : RecyclerView.ViewHolder(binding.root)
    class PrHistoryViewHolder(val binding: CellPrHistoryBinding) : RecyclerView.ViewHolder(binding.root)
    /**
     * Renders two row layouts from one list, chosen by each cell's cellType, and supplies Glide
     * with the image URL and size to preload per row.
     */
    class Adapter(val context: Context) :
        ListAdapter<YLPrSearchCell, RecyclerView.ViewHolder>(DiffCallback),
        ListPreloader.PreloadModelProvider<String>,
        ListPreloader.PreloadSizeProvider<String> {

        companion object {
            private const val VIEW_TYPE_SEARCH_RESULT = 0
            private const val VIEW_TYPE_HISTORY = 1
        }

        override fun getItemViewType(position: Int): Int {
            // The when over cellType has no else branch, so a new CellType value must be mapped
            // here too.
            return when (getItem(position).cellType) {
                YLPrSearchCell.CellType.SEARCH_RESULT -> VIEW_TYPE_SEARCH_RESULT
                YLPrSearchCell.CellType.HISTORY -> VIEW_TYPE_HISTORY
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                VIEW_TYPE_SEARCH_RESULT -> PrSearchViewHolder(
                    CellPrSearchBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
                VIEW_TYPE_HISTORY -> PrHistoryViewHolder(
                    CellPrHistoryBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
                else -> {
                    // Unknown view types fall back to the search result layout.
                    PrSearchViewHolder(
                        CellPrSearchBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                }
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Both holder types bind the same cell object; each layout decides which fields it
            // shows.
            when (holder) {
                is PrSearchViewHolder -> {
                    holder.binding.cell = getItem(position)
                }
                is PrHistoryViewHolder -> {
                    holder.binding.cell = getItem(position)
                }
            }
        }

        override fun getPreloadItems(position: Int): List<String> {
            // A cell with an empty imageUrl yields no preload items, so no request is made for
            // that row.
            return getItem(position).imageUrl.let {
                if (it.isNotEmpty()) listOf(it) else emptyList()
            }
        }

        override fun getPreloadRequestBuilder(imageUrl: String): RequestBuilder<*>? {
            return YLGlideSupport.with(context).getRequest(
                imageUrl,
                null,
                false,
                false,
                Int.MIN_VALUE
            )
        }

        override fun getPreloadSize(imageUrl: String, adapterPosition: Int, perItemPosition: Int): IntArray? {
            // When the URL gives no size this returns null and no explicit preload size is given
            // for that image.
            val size = YLImageUtil.parseImageUrlToSize(context, imageUrl)
            return size?.let {
                intArrayOf(it.width, it.height)
            }
        }

        object DiffCallback : DiffUtil.ItemCallback<YLPrSearchCell>() {
            override fun areItemsTheSame(oldItem: YLPrSearchCell, newItem: YLPrSearchCell): Boolean {
                // Rows count as the same item when their titles match, so two cells with equal
                // titles are treated as one row and their contents are compared with equals.
                return oldItem.title == newItem.title
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: YLPrSearchCell, newItem: YLPrSearchCell): Boolean {
                // Uses the cell's equals, so any change seen by equals makes the row rebind.
                return oldItem == newItem
            }

        }
    }
}
