/*
 * Rebuilds the point card cells whenever the observed group changes, inflating one bound cell per
 * component. Each cell's image is handled according to its image URL and whether the component has
 * text. Point components also get their value text. With animation, the text is split into plain
 * and numeric views, and all numbers are animated at once. Without animation, the value and unit
 * share one styled text view.
 */
package pointcard

import android.animation.Animator
import android.animation.AnimatorSet
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.newrelic.agent.android.NewRelic

import li.yapp.sdk.core.presentation.view.util.binding.loadImage
import li.yapp.sdk.core.presentation.view.util.binding.setTextStyle
import li.yapp.sdk.databinding.CellPointCardBinding
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout
import li.yapp.sdk.features.point2.presentation.view.YLPointCardContentFragment

import java.util.regex.Pattern

class PointComponentsObserver(
    private val container: LinearLayout,
    private val fragment: YLPointCardContentFragment
) : Observer<PointCardLayout.Group?> {
    override fun onChanged(group: PointCardLayout.Group?) {
        // Every emission starts from an empty container, so a null group or null components leave
        // no cells.
        container.removeAllViews()
        if (group != null) {
            group.components?.forEach { component ->
                val cell = CellPointCardBinding.inflate(
                    LayoutInflater.from(container.context), container, false
                ).also { cell ->
                    cell.viewModel = fragment.viewModel
                    cell.component = component
                    // The cell gets a click handler only when its link URL is non-empty; otherwise
                    // taps on the cell container do nothing here.
                    component.link.takeIf { it.url.isNotEmpty() }?.let {
                        cell.cellContainer.setOnClickListener {
                            fragment.viewModel.onCellClick(component)
                        }
                    }
                }
                val pointComponent = component as? PointCardLayout.PointComponent
                when {
                    // With no image URL, any image is cleared. A component with text gets a bitmap
                    // that fills the cell height, pinned to the start. Any other component gets a
                    // full-width image whose height follows its bounds.
                    component.componentAppearance.imageUrl.isEmpty() -> {
                        cell.image.setImageDrawable(null)
                    }
                    component.hasText -> {
                        cell.image.apply {
                            layoutParams = layoutParams.apply {
                                height = ViewGroup.LayoutParams.MATCH_PARENT
                            }
                            scaleType = ImageView.ScaleType.FIT_START
                            adjustViewBounds = false
                        }
                        // The custom target copies the loaded bitmap into the view. When Glide
                        // clears the request, it swaps in the placeholder, so the view stops
                        // showing a bitmap Glide may reuse.
                        Glide.with(fragment).asBitmap()
                            .load(component.componentAppearance.imageUrl)
                            .into(object : CustomTarget<Bitmap>() {
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?
                                ) {
                                    cell.image.setImageBitmap(resource)
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {
                                    cell.image.setImageDrawable(placeholder)
                                }
                            })
                    }
                    else -> {
                        cell.image.apply {
                            layoutParams = layoutParams.apply {
                                height = ViewGroup.LayoutParams.WRAP_CONTENT
                            }
                            scaleType = ImageView.ScaleType.FIT_XY
                            adjustViewBounds = true
                        }
                        loadImage(cell.image, component.componentAppearance.imageUrl)
                    }
                }
                pointComponent?.let {
                    // This local shadows the observer's container; the cell itself is added to the
                    // outer one at the end through the labelled this.
                    val container = cell.pointContainer
                    if (it.hasAnimation) {
                        val text = it.text
                        val textAppearance = it.textAppearance
                        val unit = it.unit
                        val unitFontSize = it.unitFontSize
                        // Comma-grouped numbers such as 1,234 or 12,345,678 are tried first, then
                        // plain digit runs, so a grouped number stays one match instead of
                        // splitting at its commas.
                        val pattern = Pattern.compile("(\\d{1,3}(,\\d{3})+)|(\\d+)")
                        val matcher = pattern.matcher(text)
                        val animators = mutableListOf<Animator>()
                        var start = 0
                        var end: Int
                        // Walks the matches left to right, with start marking the first character
                        // not yet shown. Example: in Now 12,345 left, the match spans 4 to 10.
                        // This gives a plain view for the four characters before it and an
                        // animated view for 12,345. Start then becomes 10, and the tail view holds
                        // the last five characters.
                        while (matcher.find()) {
                            end = matcher.start()
                            val textEnd = matcher.end()
                            if (start < end) {
                                container.addView(
                                    fragment.createTextView(
                                        text.substring(start, end), textAppearance
                                    )
                                )
                                // Either way start now equals the match start, so animationFrom is
                                // exactly the matched number.
                                start = end
                            }
                            val animationFrom = text.substring(start, textEnd)
                            container.addView(
                                fragment.createTextView(animationFrom, textAppearance).apply {
                                    gravity = Gravity.END
                                    // Measuring with zero (unspecified) specs gives the natural
                                    // size of the initial number. The fixed layout params keep
                                    // that size, with the text right-aligned inside it.
                                    measure(0, 0)
                                    layoutParams = ViewGroup.LayoutParams(
                                        measuredWidth, measuredHeight
                                    )
                                }
                            )
                            // The view passed is the last child, the number view just added. If
                            // parsing throws, the failure is reported with the matched text and no
                            // animator is added for it. That view keeps its static number, while
                            // the other numbers still animate.
                            try {
                                animators.add(
                                    YLPointCardContentFragment.animateCount(
                                        container.getChildAt(container.childCount - 1) as TextView,
                                        animationFrom
                                    )
                                )
                            } catch (e: NumberFormatException) {
                                NewRelic.recordHandledException(
                                    e, mapOf(
                                        "errorNo" to "202311-253", "data" to animationFrom
                                    )
                                )
                            }
                            start = textEnd
                        }
                        // Text after the last number, or the whole text when nothing matched, gets
                        // its own plain view.
                        if (start < text.length) {
                            container.addView(
                                fragment.createTextView(
                                    text.substring(start, text.length), textAppearance
                                )
                            )
                        }
                        // The unit always follows as a separate view, styled like the value but at
                        // the unit font size.
                        container.addView(
                            fragment.createTextView(
                                unit,
                                textAppearance.copy(
                                    size = unitFontSize
                                )
                            )
                        )
                        // All collected number animators start together; with none collected the
                        // set has nothing to play.
                        AnimatorSet().apply {
                            playTogether(animators)
                        }.start()
                    } else {
                        // unitFontSize is in sp and is converted to pixels for AbsoluteSizeSpan,
                        // which takes an int, so any fraction of a pixel is dropped.
                        val unitFontSizePx = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_SP,
                            it.unitFontSize,
                            container.context.resources.displayMetrics
                        )
                        val spannableText = SpannableStringBuilder().apply {
                            append(it.text)
                            append(it.unit)
                            // The span covers only the appended unit, from the end of the value to
                            // the end of the buffer; for value 120 and unit pt it covers indexes 3
                            // to 5.
                            setSpan(
                                AbsoluteSizeSpan(unitFontSizePx.toInt()),
                                it.text.length,
                                length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        container.addView(
                            TextView(container.context).apply {
                                text = spannableText
                                setTextColor(it.textAppearance.color)
                                setTextStyle(this, it.textAppearance.style)
                                gravity = it.textAppearance.align
                                textSize = it.textAppearance.size
                            }
                        )
                    }
                }
                this@PointComponentsObserver.container.addView(cell.root)
            }
        }
    }
}
