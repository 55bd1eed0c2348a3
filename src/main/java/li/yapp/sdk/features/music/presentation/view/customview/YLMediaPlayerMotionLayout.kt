/*
 * Extends MotionLayout so that touches drive its transitions only when the gesture starts inside
 * album_image_container, and lets several transition listeners observe it at once. While no touch
 * is in progress, onTouchEvent hit-tests each event against that view. Once a hit succeeds, it
 * keeps forwarding events without re-testing. ACTION_UP, ACTION_CANCEL and a completed transition
 * each clear that state. Listeners passed to setTransitionListener are appended to a list, and a
 * single listener registered with the framework fans every callback out to that list.
 */
package li.yapp.sdk.features.music.presentation.view.customview

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.MotionLayout.TransitionListener
import li.yapp.sdk.R

/**
 * MotionLayoutのタッチイベント処理を独自に扱うための、MotionLayout継承クラス
 * タッチ開始がどのレイアウトからなのかによって変えたい場合に使う
 */
class YLMediaPlayerMotionLayout : MotionLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Looked up lazily because child views from the layout are not yet attached when the
     * constructor runs.
     */
    private val viewToDetectTouch by lazy { findViewById<View>(R.id.album_image_container) }
    /**
     * Reused for every hit test so that no Rect is allocated per touch event.
     */
    private val hitRect = Rect()
    /**
     * True once a gesture has hit viewToDetectTouch; while it holds, events go straight to
     * MotionLayout with no new hit test.
     */
    private var isTouchInProgress = false
    /**
     * Holds the internal listener added in init and then every listener given to
     * setTransitionListener, notified in insertion order.
     */
    private val transitionListenerList = ArrayList<TransitionListener>()

    init {
        // Added first so that a finished transition clears isTouchInProgress even if no ACTION_UP
        // or ACTION_CANCEL arrives.
        this.transitionListenerList.add(object: TransitionListener {
            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {}
            override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {}
            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                isTouchInProgress = false
            }
            override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {}
        })
        // フレームワークの TransitionListener として登録するのは1つなのでそいつを呼んでフレームワークに通知をする
        super.setTransitionListener(object: TransitionListener {
            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
                // Iterating over a copy lets a listener call setTransitionListener during dispatch
                // without a ConcurrentModificationException.
                for (listener in transitionListenerList.toList()) {
                    listener.onTransitionStarted(motionLayout, startId, endId)
                }
            }
            override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
                for (listener in this@YLMediaPlayerMotionLayout.transitionListenerList.toList()) {
                    listener.onTransitionChange(motionLayout, startId, endId, progress)
                }
            }
            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                this@YLMediaPlayerMotionLayout.transitionListenerList.toList().forEach { listener ->
                    listener.onTransitionCompleted(motionLayout, currentId)
                }
            }
            override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {
                this@YLMediaPlayerMotionLayout.transitionListenerList.toList().forEach { listener ->
                    listener.onTransitionTrigger(motionLayout, triggerId, positive, progress)
                }
            }
        })
    }

    /**
     * タッチ開始位置が viewToDetectTouch の範囲内の場合のみ、MotionLayout にイベントを渡す
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return when(event.actionMasked) {
            MotionEvent.ACTION_UP -> {
                // Cleared before delegating so that the next gesture gets a fresh hit test.
                this.isTouchInProgress = false
                super.onTouchEvent(event)
            }
            MotionEvent.ACTION_CANCEL -> {
                this.isTouchInProgress = false
                super.onTouchEvent(event)
            }
            else -> {
                // getHitRect gives the child's bounds in this layout's coordinates, the same space
                // as event.x and event.y. For example, a touch at (40, 300) starts a gesture only
                // if that point lies inside the container's rect.
                if (!this.isTouchInProgress) {
                    viewToDetectTouch.getHitRect(hitRect)
                    this.isTouchInProgress = hitRect.contains(event.x.toInt(), event.y.toInt())
                }
                if (this.isTouchInProgress) {
                    super.onTouchEvent(event)
                } else {
                    // Returning false for an ACTION_DOWN outside the container means this view
                    // does not receive the rest of that gesture.
                    false
                }
            }
        }
    }

    /**
     * リスナーを置き換えずに一覧へ追加する
     */
    override fun setTransitionListener(listener: TransitionListener?) {
        // A null listener is ignored rather than clearing anything. Each call appends, so
        // registering the same listener twice makes it notified twice.
        if (listener != null) {
            this.transitionListenerList.add(listener)
        }
    }
}
