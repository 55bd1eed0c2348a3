/*
 * Shows the home entries as a ListView of images, one cell per entry. The adapter reads the
 * entries from YLHomeFragment each time, so onEntriesLoaded only has to tell it that the data
 * changed; a tap looks the entry up by position and redirects to it.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import li.yapp.sdk.databinding.CellHomeListBinding
import li.yapp.sdk.databinding.FragmentHomeHorizontalBinding
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import li.yapp.sdk.support.YLGlideSupport

/**
 * 画像を縦に並べたリストのホーム
 */
class YLHomeHorizontalFragment : YLHomeFragment() {

    private var binding: FragmentHomeHorizontalBinding? = null
    /**
     * Made once per fragment, not per view, and reused by each new list view.
     */
    private val adapter = HomeListAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentHomeHorizontalBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.homeList.adapter = adapter
        // getOrNull skips taps on positions that the entries no longer have.
        binding.homeList.setOnItemClickListener { _, _, position, _ ->
            entries.getOrNull(position)?.let { redirect(it) }
        }
        return binding.root
    }

    override fun onDestroyView() {
        // The base class disposes the request first, then the binding is cleared.
        super.onDestroyView()
        binding = null
    }

    override fun onEntriesLoaded(entries: List<YLHomeJSON.Entry>) {
        adapter.notifyDataSetChanged()
    }

    private inner class HomeListAdapter : BaseAdapter() {
        override fun getCount(): Int = entries.size

        override fun getItem(position: Int): Any = entries[position]

        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // A recycled cell is rebound rather than inflated again.
            val binding = convertView?.let { CellHomeListBinding.bind(it) }
                ?: CellHomeListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            entries[position].content?.src?.takeIf { it.isNotEmpty() }?.let {
                YLGlideSupport.with(parent.context).fitCenter(it, binding.imageView)
            }
            return binding.root
        }
    }
}
