/*
 * Holds one selectable frame's title, image url, share message and analytics, and passes a tap on
 * its view to the callback.
 */
package li.yapp.sdk.features.photoframe.domain.entity

import android.view.View
import androidx.lifecycle.MutableLiveData
import li.yapp.sdk.model.gson.YLAnalyticsEvent

class YLPhotoFrameCell(
    val title: String,
    val url: String,
    val shareMessage: String,
    val analytics: YLAnalyticsEvent,
    var isSelected: MutableLiveData<Boolean> = MutableLiveData()
) {
    interface CallBack {
        fun onSelectFrame(cell: YLPhotoFrameCell, left: Int, right: Int)
    }

    var callback: CallBack? = null

    fun onSelectFrame(v: View) {
        // Does nothing until a callback is set; left and right are the view's edges within its
        // parent.
        callback?.onSelectFrame(this, v.left, v.right)
    }

    companion object
}
