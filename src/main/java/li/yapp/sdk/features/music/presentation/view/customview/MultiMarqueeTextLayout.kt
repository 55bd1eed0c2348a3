/*
 * Wraps an inflated TextviewMultiMarqueeBinding in a FrameLayout and exposes setters for the text,
 * color and size of its text view. Each constructor path inflates the binding and marks the text
 * view selected, because a TextView's marquee scrolls only while the view is selected.
 */
package li.yapp.sdk.features.music.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import li.yapp.sdk.databinding.TextviewMultiMarqueeBinding

@Suppress("MagicNumber")
class MultiMarqueeTextLayout : FrameLayout {

    constructor(context: Context) : super(context) {
        this.binding = TextviewMultiMarqueeBinding.inflate(LayoutInflater.from(context), this, true)
        this.binding.textView.isSelected = true
    }
    /**
     * The one- and three-argument constructors inflate the binding; this one reaches it through
     * delegation.
     */
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)  : super(context, attrs, defStyleAttr) {
        this.binding = TextviewMultiMarqueeBinding.inflate(LayoutInflater.from(context), this, true)
        this.binding.textView.isSelected = true
    }

    /**
     * Assigned on every constructor path before any setter can run, so the setters reach it
     * without null checks.
     */
    lateinit var binding: TextviewMultiMarqueeBinding

    // データセット
    fun setMarqueeText(text: String) {
        // Comparing first leaves the text view untouched when the same string is set again, as
        // happens with repeated identical updates.
        if (this.binding.textView.text.toString() != text) {
            this.binding.textView.text = text
        }
    }

    fun setMarqueeTextColor(color: Int) {
        this.binding.textView.setTextColor(color)
    }

    fun setMarqueeTextSize(size: Int) {
        // TextView.textSize is taken in scaled pixels, so a size of 14 gives 14sp, not 14 raw
        // pixels.
        this.binding.textView.textSize = size.toFloat()
    }
}
