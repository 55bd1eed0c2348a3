/*
 * Shows the barcode reader's history as a list inside a fragment. The fragment inflates a
 * data-bound layout and hands itself to the view model as its callback. It then observes the view
 * model's cells and copies each new list into the nested adapter, which binds one cell per row.
 * The completion string given to newInstance is read back from the arguments and passed to the
 * view model's reloadData once setup is done. The view model calls back through finishActivity and
 * popBackStack to end the host activity with a URL or to leave this screen.
 */
package li.yapp.sdk.features.barcode.presentation.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.databinding.CellBarcodeReaderHistoryBinding
import li.yapp.sdk.databinding.FragmentBarcodeReaderHistoryBinding
import li.yapp.sdk.features.barcode.domain.entity.YLBarcodeReaderHistoryCell
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel

@AndroidEntryPoint
class YLBarcodeReaderHistoryFragment : Hilt_YLBarcodeReaderHistoryFragment(),
    YLBarcodeReaderHistoryViewModel.CallBack {
    lateinit var binding: FragmentBarcodeReaderHistoryBinding
    private val viewModel: YLBarcodeReaderHistoryViewModel by viewModels()
    private val adapter = MyHistoryAdapter()

    companion object {
        private const val EX_BARCODE_COMPLETION = "EX_BARCODE_COMPLETION"

        // Stores the completion in the arguments bundle, which onActivityCreated reads back under
        // the same key.
        fun newInstance(completion: String): YLBarcodeReaderHistoryFragment = YLBarcodeReaderHistoryFragment().apply {
            arguments = Bundle().apply {
                putString(EX_BARCODE_COMPLETION, completion)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_barcode_reader_history,
            container,
            false
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen sends the tracking event again.
        AnalyticsManager.sendScreenTrackingForCodeReaderHistory(activity as Activity)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // All setup below is skipped when the fragment has no context.
        context?.let {
            // Assigned before reloadData below, so any callback the reload triggers can reach this
            // fragment.
            viewModel.callBack = this

            binding.viewModel = viewModel
            // Ties the layout's bindings to the view's lifecycle rather than the fragment's.
            binding.lifecycleOwner = viewLifecycleOwner

            binding.historyList.adapter = adapter
            binding.historyList.layoutManager = LinearLayoutManager(activity)

            // Each emission replaces the adapter's whole list and redraws every row, and a null
            // list leaves the old rows in place.
            viewModel.cells.observe(
                viewLifecycleOwner,
                Observer<List<YLBarcodeReaderHistoryCell>> { data ->
                    data?.let {
                        adapter.items.clear()
                        adapter.items.addAll(it)
                        adapter.notifyDataSetChanged()
                    }
                })

            // Without a stored completion, reloadData is never called.
            arguments?.getString(EX_BARCODE_COMPLETION)?.let {
                viewModel.reloadData(it)
            }
        }
    }

    override fun finishActivity(url: String) {
        // Only a YLBarcodeReaderActivity host is finished, so another host or a detached fragment
        // ignores the call.
        activity?.let { activity ->
            if (activity is YLBarcodeReaderActivity) {
                activity.finishActivity(url)
            }
        }
    }

    override fun popBackStack() {
        fragmentManager?.popBackStack()
    }


    /**
     * Only the observer in onActivityCreated fills items, and onBindViewHolder sets each row's
     * cell as its binding's viewModel.
     */
    class MyHistoryAdapter : RecyclerView.Adapter<MyHistoryAdapter.ViewHolder>() {
        val items = ArrayList<YLBarcodeReaderHistoryCell>()

        inner class ViewHolder(val binding: CellBarcodeReaderHistoryBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding: CellBarcodeReaderHistoryBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.cell_barcode_reader_history,
                parent,
                false
            )

            return ViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val viewModel = items[position]
            holder.let {
                it.binding.viewModel = viewModel
            }
        }
    }
}
