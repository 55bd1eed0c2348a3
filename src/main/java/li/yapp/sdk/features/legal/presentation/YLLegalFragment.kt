package li.yapp.sdk.features.legal.presentation

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageButton
import android.widget.ListView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.presentation.view.YLGsonFeedAdapter
import li.yapp.sdk.features.legal.data.api.YLLegalJSON
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.support.YLGlideSupport

@AndroidEntryPoint
class YLLegalFragment : Hilt_YLLegalFragment() {

    companion object {
        private val TAG = "YLLegalFragment"
    }

    private var adapter: LegalAdapter? = null
    private var copyrightView: TextView? = null
    private var badgeButton: ImageButton? = null

    /**
     * The delegate scopes the view model to this fragment and creates it on first access through
     * the viewModel getter.
     */
    private val viewModelDelegate = viewModels<LegalViewModel>()
    val viewModel: LegalViewModel
        get() = viewModelDelegate.value

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_legal, container, false)

        adapter = LegalAdapter(activity as FragmentActivity)
        val listView: ListView = view.findViewById(R.id.list)
        listView.adapter = adapter
        // With three feed items, positions 0 to 2 redirect to their entries and position 3 opens
        // the OSS license list.
        listView.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            // The row after the feed items is the license row, which opens the OSS license list.
            if (position == adapter?.listItems?.size) {
                startActivity(Intent(requireActivity(), OssLicensesMenuActivity::class.java))
            } else {
                adapter?.getItem(position)?.let { entry ->
                    YLRedirectConfig.from(this).entry(entry).redirect()
                }
            }
        }

        copyrightView = view.findViewById(R.id.app_copyright)
        badgeButton = view.findViewById<ImageButton>(R.id.yappli_badge).also {
            // The click reads the view model's current status instead of any data kept by the
            // fragment. It does nothing unless the status is Success and logoLink is non-empty;
            // otherwise the bare link is wrapped with fakeEntry and redirected.
            it.setOnClickListener {
                (viewModel.status.value as? LegalViewModel.Status.Success)?.data?.logoLink
                    ?.takeIf { link -> link.isNotEmpty() }
                    ?.let { link -> YLRedirectConfig.from(this).fakeEntry(link).redirect() }
            }
        }

        copyrightView?.let {
            YLCustomView.customListViewCellDetailText(requireActivity(), it)
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupCollector()
        reloadData()
    }

    override fun reloadData() {
        viewModel.reloadData(tabbarLink.href)
    }

    private fun setupCollector() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts when it
            // returns. It belongs to the view lifecycle, so it ends when the view is destroyed.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.status.collect { status ->
                    when (status) {
                        is LegalViewModel.Status.Initial -> {}
                        is LegalViewModel.Status.Loading -> {}
                        is LegalViewModel.Status.Success -> {
                            // Tracking is sent only when both the tab entry and the host activity
                            // are present.
                            tabbarEntry?.let {
                                activity?.let { activity ->
                                    AnalyticsManager.sendScreenTrackingForLegalMaster(activity, it.title, status.data.feedId)
                                }
                            }
                            adapter?.let {
                                it.listItems = status.data.feedItems
                                it.notifyDataSetChanged()
                            }

                            val logoUrl = status.data.logoUrl
                            // With an empty logoUrl the badge keeps the visibility set by its
                            // layout; it is made visible only once an image URL is loaded.
                            if (logoUrl.isNotEmpty()) {
                                badgeButton?.let {
                                    YLGlideSupport.with(this@YLLegalFragment).fitCenter(logoUrl, it)
                                    it.visibility = View.VISIBLE
                                    Log.d(TAG, "badge.drawable = ${it.drawable}")
                                }
                            }

                            copyrightView?.text = status.data.rights
                        }
                        is LegalViewModel.Status.Error -> {
                            showReloadDataErrorSnackbar()
                        }
                    }
                }
            }
        }
    }

    // ライセンスの1項目を追加
    private inner class LegalAdapter constructor(activity: FragmentActivity) :
        YLGsonFeedAdapter<YLLegalJSON.Entry>(activity) {
        override fun getCount(): Int {
            // The extra row is the license row, which is not part of the feed data.
            return super.getCount() + 1 // ライセンス用に1つ足す
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            var view = convertView
            // A recycled row is reused as is; a new cell_legal row is inflated only when there is
            // none to reuse.
            if (null == view) {
                view =
                    inflater.inflate(R.layout.cell_legal, parent, false)
                if (view == null) {
                    return View(activity) // should never happen
                }
            }
            val textView: TextView = view.findViewById<View>(R.id.title) as TextView
            // The appended row shows the license label. Every other row shows its entry title, and
            // the !! makes a null entry throw.
            if (position == listItems.size) {
                textView.setText(R.string.license)
            } else {
                val jsonObject: YLLegalJSON.Entry? = getItem(position) as YLLegalJSON.Entry?
                textView.text = jsonObject!!.title
            }
            return view
        }
    }
}
