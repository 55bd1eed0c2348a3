/*
 * Image binding helpers. The URL loaders clear the view for a null or empty URL, and otherwise
 * hand the URL to YLGlideSupport for a plain, display-size blurred or stretched load. The Uri and
 * receiver overloads forward to the String loader, and the last two helpers set a resource image
 * or a single tint.
 */
@file:JvmName("ImageViewBindingAdapterKt")

package li.yapp.sdk.core.presentation.view.util.binding

import android.content.res.ColorStateList
import android.net.Uri
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import li.yapp.sdk.support.YLGlideSupport

/**
 * URLの画像を読み込む. 空のURLの場合は画像を消す.
 */
fun loadImage(imageView: ImageView, url: String?) {
    if (url.isNullOrEmpty()) {
        // Clearing the image keeps a reused view from showing the picture of its previous binding.
        imageView.setImageDrawable(null)
        return
    }
    YLGlideSupport.with(imageView.context).load(url, imageView)
}

fun loadImage(imageView: ImageView, uri: Uri?) {
    // A null Uri becomes a null string, so the view is cleared.
    loadImage(imageView, uri?.toString())
}

/**
 * Without its own JVM name, this extension compiles to the same static signature as
 * loadImage(ImageView, String?) and would clash with it.
 */
@JvmName("loadImageOnReceiver")
fun ImageView.loadImage(url: String?) {
    loadImage(this, url)
}

/**
 * 画面サイズで読み込んだ画像にぼかしをかけて表示する
 */
fun loadImageWithDisplaySizeBlur(imageView: ImageView, url: String?) {
    if (url.isNullOrEmpty()) {
        imageView.setImageDrawable(null)
        return
    }
    YLGlideSupport.with(imageView.context).loadWithDisplaySizeBlur(url, imageView)
}

/**
 * 表示領域いっぱいに引き伸ばして画像を表示する
 */
fun urlFitXY(imageView: ImageView, url: String?) {
    if (url.isNullOrEmpty()) {
        imageView.setImageDrawable(null)
        return
    }
    YLGlideSupport.with(imageView.context).fitXY(url, imageView)
}

fun setImageResourceId(imageView: ImageView, @DrawableRes resId: Int) {
    imageView.setImageResource(resId)
}

fun setTint(imageView: ImageView, @ColorInt color: Int) {
    // valueOf gives one color for every view state.
    imageView.imageTintList = ColorStateList.valueOf(color)
}
