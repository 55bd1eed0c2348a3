/*
 * Builds the upper half of a point card or coupon screen. It starts as an empty FrameLayout that
 * ContentLayoutObserver fills whenever the parent's view model emits a layout. The observers call
 * back into the helpers here: single-line text views, group items bound to a LinearLayout through
 * PointComponentsObserver, and barcode images. Every observer is tied to viewLifecycleOwner. A
 * barcode is drawn at the ImageView's measured size, so observation starts only after that view is
 * laid out.
 */
package li.yapp.sdk.features.point2.presentation.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.newrelic.agent.android.NewRelic
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.core.presentation.view.util.binding.setTextStyle
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout
import li.yapp.sdk.features.point2.domain.entity.TextAppearance
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel
import com.journeyapps.barcodescanner.BarcodeEncoder
import pointcard.PointComponentsObserver

/**
 * ポイントカード/クーポン の上半分の表示部分
 */
@AndroidEntryPoint
class YLPointCardContentFragment : Hilt_YLPointCardContentFragment() {

    companion object {
        val TAG = YLPointCardContentFragment::class.simpleName
        fun newInstance(): YLPointCardContentFragment {
            return YLPointCardContentFragment()
        }

        /**
         * Counts a text view up from 0 to a number given as digits with optional commas over 1000
         * ms. The caller must start the returned animator. Commas are stripped before parsing, so
         * "1,250" animates 0 to 1250, and other characters make toInt throw. CountUpdateListener
         * is told whether commas were present.
         */
        fun animateCount(view: TextView, count: String): ValueAnimator {
            var countString = count

            val commaExists = if (countString.contains(",")) {
                countString = countString.replace(",", "")
                true
            } else false

            val countAnimation = ValueAnimator.ofInt(0, countString.toInt())
            countAnimation.duration = 1_000
            countAnimation.addUpdateListener(CountUpdateListener(view, commaExists))
            countAnimation.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animator: Animator) {
                    super.onAnimationEnd(animator)
                    // When the animation ends, the exact input string is restored, so "1,250" ends
                    // as written whatever the update listener displayed.
                    view.text = count
                }
            })
            return countAnimation
        }
    }

    /**
     * Shares the parent's view model instead of creating one. This needs a parent fragment that is
     * a YLPointCardFragment: requireParentFragment throws without a parent, and the cast fails for
     * any other type.
     */
    val viewModel: YLPointCardViewModel by lazy {
        requireParentFragment().let { it as YLPointCardFragment }.viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Left empty here. The layout observer below adds the content each time a layout is
        // emitted.
        val contentLayout = FrameLayout(requireContext())

        /**
         * メインレイアウト
         */
        viewModel.layout.observe(viewLifecycleOwner, ContentLayoutObserver(inflater, contentLayout, this))

        return contentLayout
    }

    /**
     * The size is passed to setTextSize(float), so it is read in scaled pixels. maxLines keeps
     * each label to one line.
     */
    fun createTextView(title: String, textAppearance: TextAppearance): TextView =
        TextView(context).apply {
            text = title
            setTextColor(textAppearance.color)
            setTextStyle(textAppearance.style)
            maxLines = 1
            setTextSize(textAppearance.size.toFloat())
        }

    fun observeLayoutItems(layout: LinearLayout, data: LiveData<PointCardLayout.Group?>) {
        data.observe(viewLifecycleOwner, PointComponentsObserver(layout, this))
    }

    /**
     * The barcode is encoded at the view's measured size, which is zero before layout. So
     * observing starts at once only for a view that is already laid out. Otherwise it starts in a
     * one-shot layout listener.
     */
    fun setupBarcodeView(view: ImageView, data: LiveData<PointCardLayout.Barcode>) {
        if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
            data.observe(viewLifecycleOwner, BarcodeImageCallback(view))
        } else {
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    leftWas: Int,
                    topWas: Int,
                    rightWas: Int,
                    bottomWas: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    data.observe(viewLifecycleOwner, BarcodeImageCallback(view))
                }
            })
        }
    }

    private class BarcodeImageCallback(private val view: ImageView) :
        Observer<PointCardLayout.Barcode?> {
        override fun onChanged(barcode: PointCardLayout.Barcode?) {
            // The result is the bitmap on success, Unit when encoding failed (the image is already
            // cleared there), and null when the barcode, its type or its format is missing. Only
            // the null case reaches the clearing step below.
            val result = barcode?.run {
                type?.format?.let { format ->
                    try {
                        val bitmap = BarcodeEncoder().encodeBitmap(
                            pinCode,
                            format,
                            view.measuredWidth,
                            view.measuredHeight
                        )
                        view.setImageBitmap(bitmap)
                        bitmap
                    } catch (e: Exception) {
                        // An encoding failure is recorded as a handled exception with the pin code
                        // and format attached, and the image is emptied.
                        NewRelic.recordHandledException(
                            e,
                            mapOf(
                                "errorNo" to "202311-254",
                                "data" to mapOf(
                                    "pinCode" to pinCode,
                                    "format" to format
                                )
                            )
                        )
                        view.setImageDrawable(null)
                        Unit
                    }
                }
            }
            // No barcode, no code type or no format: clear the image
            if (result == null) {
                view.setImageDrawable(null)
            }
        }
    }
}
