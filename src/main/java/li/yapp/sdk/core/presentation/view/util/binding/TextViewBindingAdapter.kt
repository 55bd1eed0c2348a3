/*
 * TextView binding helpers. They cover state-dependent text colors, typeface style, hiding when
 * empty, and compound icons. setDrawableStartUri loads up to four icons with Glide, one per side.
 * Each icon is placed as soon as it arrives, while the icons already loaded stay in place.
 */
@file:JvmName("TextViewBindingAdapterKt")

package li.yapp.sdk.core.presentation.view.util.binding

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * 文字色を指定する. 押下時と無効時の色を省略した場合は通常の色を使う.
 */
fun TextView.setTextColor(@ColorInt textColor: Int, @ColorInt pressedTextColor: Int?, @ColorInt disabledTextColor: Int?) {
    // ColorStateList takes the first state set that matches, in array order. A disabled view
    // therefore shows the disabled color even while pressed, and the empty set last acts as the
    // fallback. For example, with only textColor given, all three entries are the same color.
    setTextColor(
        ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(android.R.attr.state_pressed),
                intArrayOf(),
            ),
            intArrayOf(
                disabledTextColor ?: textColor,
                pressedTextColor ?: textColor,
                textColor,
            )
        )
    )
}

/**
 * 現在の書体のままスタイル(太字など)を変える
 */
@JvmName("setTextStyleOnReceiver")
fun TextView.setTextStyle(style: Int) {
    // The JVM name keeps this extension apart from setTextStyle(TextView, Int), which has the same
    // static signature.
    setTextStyle(this, style)
}

fun setTextStyle(textView: TextView, style: Int) {
    // Passing the current typeface keeps its family and changes only the style.
    textView.setTypeface(textView.typeface, style)
}

/**
 * 標準の書体で指定のスタイル(太字など)にする
 */
fun setTypeFace(textView: TextView, style: Int) {
    // Unlike setTextStyle, this replaces any custom font family with the default typeface.
    textView.setTypeface(Typeface.DEFAULT, style)
}

/**
 * テキストが空の場合に非表示にする
 */
fun setGoneIfEmpty(textView: TextView, goneIfEmpty: Boolean) {
    // The check runs only when the adapter is called. Text set afterwards does not change the
    // visibility.
    textView.visibility = if (goneIfEmpty && textView.text.isNullOrEmpty()) View.GONE else View.VISIBLE
}

fun drawableLeftIcon(textView: TextView, @DrawableRes iconResId: Int) {
    // Passing 0 for the other sides removes any top, right or bottom drawable.
    textView.setCompoundDrawablesWithIntrinsicBounds(iconResId, 0, 0, 0)
}

/**
 * URLの画像を文字の前後上下に表示する. 画像は読み込みが終わったものから表示する.
 * @param iconSize 画像の大きさ(px). 省略した場合は画像の大きさで表示する
 * @param iconTint 画像の色. 省略した場合は色を変えない
 */
fun setDrawableStartUri(
    textView: TextView,
    startUri: Uri?,
    topUri: Uri?,
    endUri: Uri?,
    bottomUri: Uri?,
    iconSize: Int?,
    @ColorInt iconTint: Int?,
) {
    // One slot per side, in the order start, top, end, bottom. Each callback writes its own slot
    // and then reapplies all four, so icons that finish at different times do not overwrite each
    // other.
    val drawables = arrayOfNulls<Drawable>(4)
    // Clears the icons of an earlier binding before the new loads start.
    textView.setCompoundDrawablesRelative(null, null, null, null)
    listOf(startUri, topUri, endUri, bottomUri).forEachIndexed { index, uri ->
        if (uri == null || uri == Uri.EMPTY) return@forEachIndexed
        // Glide.with(textView) ties the request to the view's lifecycle. A CustomTarget built
        // without a size loads the image at its original size.
        Glide.with(textView).load(uri).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                // Given an iconSize, the icon becomes a square of that many pixels; otherwise it
                // keeps its own size.
                val width = iconSize ?: resource.intrinsicWidth
                val height = iconSize ?: resource.intrinsicHeight
                // setCompoundDrawablesRelative draws with the bounds already set on each drawable,
                // so they must be set here.
                resource.setBounds(0, 0, width, height)
                iconTint?.let { resource.setTint(it) }
                drawables[index] = resource
                textView.setCompoundDrawablesRelative(drawables[0], drawables[1], drawables[2], drawables[3])
            }

            // When Glide clears the request, its drawable may be recycled. The slot is emptied so
            // the view stops drawing it.
            override fun onLoadCleared(placeholder: Drawable?) {
                drawables[index] = null
                textView.setCompoundDrawablesRelative(drawables[0], drawables[1], drawables[2], drawables[3])
            }
        })
    }
}
