/*
 * Base list adapter that serves a replaceable list of typed feed entries. Subclasses provide only
 * getView, while the item count and lookup come from listItems.
 */
package li.yapp.sdk.core.presentation.view

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import li.yapp.sdk.model.gson.YLCommonEntry

abstract class YLGsonFeedAdapter<T : YLCommonEntry>(protected val activity: Activity) : BaseAdapter() {

    protected var inflater: LayoutInflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    var listItems: List<T> = ArrayList()

    override fun getItem(i: Int): T? {
        // An index past the end returns null instead of throwing, but a negative index still
        // throws.
        return if (listItems.size > i) listItems[i] else null
    }

    override fun getItemId(i: Int): Long {
        // Every row reports id 0.
        return 0
    }

    override fun getCount(): Int {
        return listItems.size
    }

    abstract override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View
}
