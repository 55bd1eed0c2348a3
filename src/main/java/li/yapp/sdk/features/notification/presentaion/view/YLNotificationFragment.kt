/*
 * Shows a list of notifications and reports what the user sees. The fragment fills a RecyclerView
 * from the cells that YLNotificationViewModel publishes, shows an empty message when there are
 * none, and colours that message from a flow. It registers itself as the view model's Callback in
 * onViewCreated and clears it in onDestroy, so redirects, analytics and snackbars that the view
 * model asks for are carried out here. Every onResume calls reloadData, which may hand the tab
 * link's href to the view model before it reloads.
 */
package li.yapp.sdk.features.notification.presentaion.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

import java.util.Date

import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.util.YLImageUtil
import li.yapp.sdk.databinding.CellNotificationBinding
import li.yapp.sdk.databinding.FragmentNotificationBinding
import li.yapp.sdk.features.notification.domain.entity.NotificationScreenId
import li.yapp.sdk.features.notification.domain.usecase.YLNotificationUseCase
import li.yapp.sdk.features.notification.presentaion.entity.YLNotificationCell
import li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationViewModel
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.model.gson.YLLink

@AndroidEntryPoint
class YLNotificationFragment : Hilt_YLNotificationFragment(), YLNotificationViewModel.Callback {

    private lateinit var binding: FragmentNotificationBinding
    private val viewModel: YLNotificationViewModel by viewModels()
    /**
     * Created once per fragment instance, so it outlives any recreated view and is attached to the
     * new list again in onViewCreated.
     */
    private val adapter: YLNotificationAdapter = YLNotificationAdapter()

    @Inject
    lateinit var useCase: YLNotificationUseCase
    @Inject
    lateinit var applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentNotificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback is cleared only when the fragment itself is destroyed, which stops the view
        // model from calling back into it.
        viewModel.callback = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.let {
            // Releases images loaded anywhere in the view tree before the view is discarded.
            YLImageUtil.cleanupImage(it.root)
        }
        viewModel.cells.removeObservers(this)
    }

    override fun onResume() {
        super.onResume()
        // Reloads every time the screen comes back to the foreground, not only on first display.
        reloadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and starts again when it returns,
            // so colour changes are only applied while the view is started.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.emptyMessageColor.collect { color ->
                    binding.emptyMessage.setTextColor(color)
                }
            }
        }
        viewModel.run {
            cells.observe(viewLifecycleOwner) { cells ->
                cells?.let {
                    if (cells.isEmpty()) {
                        binding.emptyMessage.visibility = View.VISIBLE
                    }else {
                        binding.emptyMessage.visibility = View.GONE
                    }
                    adapter.cells.clear()
                    // The adapter keeps its own copy, so later changes to the emitted list do not
                    // reach it. notifyDataSetChanged then redraws every row.
                    adapter.cells = cells.toMutableList()
                    adapter.notifyDataSetChanged()
                }
            }
            // Registering here means the view model can only call back once a view exists to act
            // on.
            callback = this@YLNotificationFragment
        }
        binding.run {
            list.adapter = adapter
            // Tells the RecyclerView that its size does not depend on the adapter's contents.
            list.setHasFixedSize(true)
        }
    }

    override fun redirect(link: YLLink) {
        YLRedirectConfig.from(this).fakeEntry(link).redirect()
    }

    override fun sendScreen(id: NotificationScreenId, title: String?) {
        // Screen tracking is skipped when the fragment is shown inside a scroll menu
        if (arguments?.getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false) == true) {
            return
        }
        // A tab title of "News" is used as is. A tab title that is null or empty falls back to the
        // title passed in.
        val screenTitle = tabbarEntry?.title?.let {
            if (it.isEmpty()) title else it
        } ?: title
        activity?.let {
            AnalyticsManager.sendScreenTrackingForNotification(it, screenTitle, id.value)
        }
    }

    override fun sendEventForNotificationOpen(summary: String?, date: Date) {
        activity?.let {
            AnalyticsManager.sendEventForNotificationOpen(it, summary, date)
        }
    }

    override fun sendEventForNotificationDetail(summary: String?, date: Date) {
        activity?.let {
            AnalyticsManager.sendEventForNotificationDetail(it, summary, date)
        }

    }

    override fun showErrorSnackbar() {
        showReloadDataErrorSnackbar()
    }

    override fun showNetworkWarning() {
        showNetworkWarningSnackbar(SnackbarWarningTarget.CHILD_FRAGMENT)
    }

    override fun reloadData() {
        super.reloadData()
        // The href is only passed when the tab entry has no title. Otherwise tabUrl keeps whatever
        // value it already had.
        if (tabbarEntry?.title.isNullOrEmpty()) {
            viewModel.tabUrl = tabbarLink.href
        }
        viewModel.reloadData()
    }

    class YLNotificationViewHolder(val binding: CellNotificationBinding) : RecyclerView.ViewHolder(binding.root)

    class YLNotificationAdapter : RecyclerView.Adapter<YLNotificationViewHolder>() {
        var cells: MutableList<YLNotificationCell> = mutableListOf()

        override fun getItemCount(): Int {
            return cells.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YLNotificationViewHolder {
            val binding: CellNotificationBinding = CellNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return YLNotificationViewHolder(binding)
        }

        override fun onBindViewHolder(holder: YLNotificationViewHolder, position: Int) {
            val cell: YLNotificationCell = cells[position]
            holder.binding.cell = cell
            // This runs on every bind, so a row that scrolls off and is bound again sends another
            // open event.
            cell.sendEventForNotificationOpen()
        }

        override fun onViewRecycled(holder: YLNotificationViewHolder) {
            super.onViewRecycled(holder)
            // Clears the images of the row's date container and image before the holder is reused
            // for another cell.
            YLImageUtil.cleanupImage(holder.binding.dateContainer)
            YLImageUtil.cleanupImage(holder.binding.image)
        }

        companion object
    }

    companion object
}
