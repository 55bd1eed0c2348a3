/*
 * Wraps the map fragment's view in a layout that reports touch down, move and up to the parent
 * fragment. Once the activity is created, the fragment also hands itself to that parent. The
 * parent must implement OnDisallowInterceptListener; otherwise both hooks silently do nothing.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.google.android.gms.maps.SupportMapFragment

class YLSupportMapFragment: SupportMapFragment() {

    /**
     * Callbacks for the parent fragment: it can react to map touches and receive this map
     * fragment.
     */
    interface OnDisallowInterceptListener {
        fun onDisallow()
        fun onAllow()
        fun onMove()
        fun onMap(fragment: YLSupportMapFragment)
    }

    inner class TouchInterceptLayout: RelativeLayout {
        constructor(context: Context): super(context)

        /**
         * Only observes events and returns the superclass result, so the map still receives them;
         * cancel and extra-pointer actions are not reported.
         */
        override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
            (parentFragment as? OnDisallowInterceptListener)?.let {
                when(ev.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_DOWN -> it.onDisallow()
                    MotionEvent.ACTION_UP -> it.onAllow()
                    MotionEvent.ACTION_MOVE -> it.onMove()
                }
            }
            return super.onInterceptTouchEvent(ev)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (parentFragment as? OnDisallowInterceptListener)?.onMap(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The fragment's root view becomes this wrapper, so getView returns the
        // TouchInterceptLayout and not the map's own view.
        return TouchInterceptLayout(requireContext()).apply {
            addView(view)
        }
    }

    companion object {
        @JvmField
        val TAG: String = YLSupportMapFragment::class.java.name

        fun newInstance(): YLSupportMapFragment {
            return YLSupportMapFragment()
        }
    }
}
