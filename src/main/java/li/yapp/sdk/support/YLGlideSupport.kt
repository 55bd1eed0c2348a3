/*
 * Wraps a Glide RequestManager to load images from URLs into ImageViews, Glide targets, cached
 * files or blocking bitmap futures, with one method per display style: fit, crop, square, circle,
 * blur, fade-in and rounded corners. Each public method builds its request through
 * buildDrawableRequest, buildBitmapRequest or getRequest, sometimes adding options from
 * createRequestOptions and applySizeOverride, then adds a scaling or transformation step and
 * passes the request to into or submit. Every constructor first turns off hardware bitmaps on the
 * manager. The only mutable state is the placeholder drawable that applySizeOverride creates once
 * and then reuses.
 */
package li.yapp.sdk.support

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.DisplayMetrics
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.bitmap.Downsampler
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.newrelic.agent.android.NewRelic
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.core.util.YLImageUtil
import li.yapp.sdk.core.util.YLWindowUtil
import java.io.File
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.CropSquareTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import java.util.concurrent.ExecutionException

class YLGlideSupport {
    /**
     * Used for resources when building placeholder bitmaps, for the API endpoint lookup in
     * createRequestOptions, and for the display size in the blur loader.
     */
    private val context: Context
    private val requestManager: RequestManager

    private constructor(context: Context) {
        this.context = context
        // Glide.with(context) ties the requests to that context's lifecycle, which is also how the
        // Fragment constructor behaves.
        requestManager = Glide.with(context)
        applyDefaultOptions()
    }

    /**
     * requireContext throws if the fragment is not attached, so this only works on an attached
     * fragment.
     */
    private constructor(fragment: Fragment) : this(fragment.requireContext())

    /**
     * Lets a caller supply its own RequestManager, but hardware bitmaps are still turned off on
     * that manager.
     */
    constructor(context: Context, requestManager: RequestManager) {
        this.context = context
        this.requestManager = requestManager
        applyDefaultOptions()
    }

    /**
     * URLからサイズが取得できる場合は、そのサイズのプレースホルダーを表示する
     */
    fun fitXY(url: String, imageView: ImageView, listener: RequestListener<Drawable>? = null) {
        val request = requestManager.load(url)
                .listener(listener)
                .thumbnail(0.3f)
        // When no size can be parsed from the URL, the request goes ahead with no placeholder.
        val size = YLImageUtil.parseImageUrlToSize(context, url)
        if (size != null) {
            // This blank ALPHA_8 bitmap only holds the image's size while the full image loads; at
            // one byte per pixel, a 1000x500 size allocates about 500,000 bytes.
            val bitmap = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ALPHA_8)
            request.placeholder(BitmapDrawable(context.resources, bitmap))
        }
        request.into(imageView)
    }

    /**
     * 画像を読み込む 画像の縦横比は固定する
     */
    @JvmOverloads
    fun fitCenter(url: String,
                  imageView: ImageView,
                  imageSize: YLImageUtil.Size? = null,
                  showThumbnail: Boolean = false) {
        // fitCenter is chained after the options from getRequest, so it is added after their
        // dontTransform has cleared earlier transformations.
        getRequest(url, imageSize, showThumbnail, false, null).fitCenter().into(imageView)
    }

    /**
     * 画像を読み込む 画像の縦横比は固定する
     * リクエストしたときのオプション（例：onLoadFailedやonResourceReadyのコールバックHook）が必要な場合に利用
     */
    fun fitCenter(url: String,
                  imageView: ImageView,
                  imageSize: YLImageUtil.Size?,
                  listener: RequestListener<Bitmap>?) {
        // Loads as a Bitmap so the listener gets Bitmap callbacks; unlike the other fitCenter, it
        // never requests a thumbnail.
        val requestBuilder =
                buildBitmapRequest(url,
                        listener,
                        applySizeOverride(imageSize, createRequestOptions(context, url, null))
                )

        requestBuilder.fitCenter().into(imageView)
    }

    /**
     * ディスクキャッシュ（DiskCacheStrategy.ALL）を利用して画像を読み込む
     * ATTENTION!!!
     * It is necessary to pay attention to Memory Pressure as this is applied
     */
    fun fitCenterWithDiskCacheAll(url: String, imageView: ImageView) {
        val requestBuilder = requestManager
                .load(url)
        // DiskCacheStrategy.ALL stores both the original data and the decoded result on disk,
        // unlike the RESOURCE strategy that createRequestOptions picks for non-asset URLs.
        requestBuilder.thumbnail(0.3f)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter()
                .into(imageView)
    }

    /**
     * 画像を読み込み viewの大きさにして表示するが, 画像の縦横比は固定する
     * 短い側をviewの大きさにあわせる
     * 長い側は viewの大きさを超える部分は画像の中央で切り取り表示される
     */
    fun centerCrop(url: String, imageView: ImageView) {
        // Skips createRequestOptions, so Glide's default disk caching and size handling apply
        // here.
        buildDrawableRequest(url)
                .centerCrop()
                .into(imageView)
    }

    fun centerCrop(url: String,
                   imageView: ImageView,
                   size: YLImageUtil.Size,
                   showThumbnail: Boolean) {
        getRequest(url, size, showThumbnail, false, null)
                .centerCrop()
                .into(imageView)
    }

    /**
     * 画像の縦横比を保ったまま、viewの内側に収まるように表示する
     */
    fun centerInside(url: String, imageView: ImageView) {
        buildDrawableRequest(url)
                .centerInside()
                .into(imageView)
    }

    /**
     * 正方形にして表示
     */
    fun square(url: String,
               imageView: ImageView,
               imageSize: YLImageUtil.Size? = null,
               showThumbnail: Boolean = false) {
        // No scale type is chained, so the only shaping comes from the CropSquareTransformation
        // that getRequest adds when isSquareImage is true.
        getRequest(url, imageSize, showThumbnail, true, null)
                .into(imageView)
    }

    fun loadChoosedRectangleSquare(url: String,
                                   imageView: ImageView,
                                   imageSize: YLImageUtil.Size? = null,
                                   showThumbnail: Boolean = false,
                                   useSquareImage: Boolean = false) {
        // Forwards the size and thumbnail flags unchanged; only useSquareImage chooses between the
        // square crop and the aspect-preserving fit.
        if (useSquareImage) {
            square(url, imageView, imageSize, showThumbnail)
        } else {
            fitCenter(url, imageView, imageSize, showThumbnail)
        }
    }

    fun load(url: String, imageView: ImageView, listener: RequestListener<Drawable>?, options: RequestOptions) {
        buildDrawableRequest(url, listener, options)
                .into(imageView)
    }

    fun load(url: String,
             imageView: ImageView,
             listener: RequestListener<Drawable>? = null,
             options: RequestOptions? = null,
             showThumbnail: Boolean = false) {
        buildDrawableRequest(url, listener, options, showThumbnail)
                .into(imageView)
    }

    fun clear(target: Target<*>) {
        requestManager.clear(target)
    }

    /**
     * The returned future gives the cached File once get() is called on it; the caller decides
     * when to block on it and when to clear it.
     */
    fun submitDownloadFile(url: String): FutureTarget<File> {
        return requestManager.downloadOnly()
                .load(url)
                .submit()
    }

    /**
     * ファイルとしてダウンロードし、結果をターゲットに渡す
     */
    fun downloadOnly(url: String, intoTarget: Target<File>) {
        // Hands the downloaded File to the target's callbacks, and never to a view.
        val requestBuilder = requestManager.downloadOnly()
                .load(url)
        requestBuilder.into(intoTarget)
    }

    @JvmOverloads
    fun load(url: String, imageView: ImageView, imageSize: YLImageUtil.Size? = null) {
        // Sends showThumbnail as true, so a 20% thumbnail loads first, and applySizeOverride sets
        // placeholder and size only when imageSize is non-empty.
        load(url, imageView,
                options = applySizeOverride(imageSize, createRequestOptions(context, url, null)),
                showThumbnail = true)
    }

    /**
     * Bitmapで取得するメソッド
     */
    @Throws(ExecutionException::class, InterruptedException::class)
    fun getBitmap(url: String): Bitmap {
        // Uses buildBitmapRequest's defaults, so no listener, options or size override apply.
        val futureTarget = buildBitmapRequest(url).submit()
        // get() blocks the calling thread until the load ends; a failed load arrives as
        // ExecutionException.
        return futureTarget.get()
    }

    //region application default options
    private fun applyDefaultOptions() {
        // Applied to the manager itself, so every later request from this manager, and from
        // anything else sharing it, decodes into non-hardware bitmaps.
        val defaultOptions = RequestOptions()
                .set(Downsampler.ALLOW_HARDWARE_CONFIG, false)
        requestManager.applyDefaultRequestOptions(defaultOptions)
    }
    //endregion
    //region build request
    /**
     * Drawableとして画像を読み込むリクエストを生成（画像を加工しない）
     */
    private fun buildDrawableRequest(url: String,
                                     listener: RequestListener<Drawable>? = null,
                                     options: RequestOptions? = null,
                                     showThumbnail: Boolean = false): RequestBuilder<Drawable> {
        // Each optional step is applied only when its argument is set, so calling with no extra
        // arguments gives a bare load(url) request.
        return requestManager.load(url).run {
            var request = this
            if (listener != null) {
                request = request.listener(listener)
            }
            if (options != null) {
                request = request.apply(options)
            }
            if (showThumbnail) {
                request = request.thumbnail(THUMBNAIL_SIZE)
            }
            request
        }
    }

    /**
     * Bitmapとして画像を読み込むリクエストを生成
     */
    private fun buildBitmapRequest(url: String,
                                   listener: RequestListener<Bitmap>? = null,
                                   options: RequestOptions? = null,
                                   overrideSize: Int? = null): RequestBuilder<Bitmap> {
        // asBitmap makes the request decode to a Bitmap, so its listener and targets must be typed
        // for Bitmap and not Drawable.
        var request = requestManager.asBitmap().load(url)
        if (listener != null) {
            request = request.listener(listener)
        }
        if (options != null) {
            request = request.apply(options)
        }
        // overrideSize is used as both width and height, so 300 gives a 300x300 decode size;
        // loadWithDontTransform passes Target.SIZE_ORIGINAL to keep the source size.
        return if (overrideSize != null) {
            request.override(overrideSize, overrideSize)
        } else {
            request
        }
    }

    fun load(url: String,
             imageView: ImageView,
             listener: RequestListener<Bitmap>,
             options: RequestOptions,
             overrideSize: Int?) {
        // Unlike the Drawable load overloads, the listener and options are required here and the
        // result is a Bitmap.
        buildBitmapRequest(url, listener, options, overrideSize)
                .into(imageView)
    }

    //region ImageTransform
    /**
     * 角丸に加工して表示する
     */
    fun loadWithRoundedCorners(url: String, imageView: ImageView) {
        buildDrawableRequest(url)
                .transform(RoundedCornersTransformation(10, 0))
                .into(imageView)
    }

    /**
     * Created on the first non-empty size this instance sees, and reused for every later request.
     */
    private var placeholderDrawable: BitmapDrawable? = null

    private fun createRequestOptions(context: Context, url: String, errorRes: Int? = null): RequestOptions {
        var baseOptions = RequestOptions()

        // Uri.parse does not validate the URL, so host or path may be null; null skips the asset
        // check and falls back to RESOURCE caching.
        val uri = Uri.parse(url)

        val host = uri.host
        val path = uri.path

        val endpoint = YLAPIUtil.endpoint(context)
        //HostとconfigのHostが同じか
        var isAsset = false
        if(host != null && host == endpoint.host){
            if(path != null){
                // For the path "/asset/logo.png" the split gives ["", "asset", "logo.png"], and
                // index 1 matches; "/" gives an empty array after trailing empties are dropped, so
                // it fails the size check.
                val splitPath = path.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (splitPath.size >= 2) {
                    //index0が空白として,　index1にassetがあるか
                    isAsset = splitPath[1] == "asset"
                }
            }
        }

        //アセットかどうかでキャッシュストラテジを分ける
        baseOptions = if(isAsset){
            baseOptions.diskCacheStrategy(DiskCacheStrategy.ALL)
        }else{
            baseOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        }
        // dontTransform clears transformations set before it in these options, so callers add
        // their crops or fits after these options are applied.
        baseOptions = baseOptions
                .dontAnimate()
                .dontTransform()
                .disallowHardwareConfig()

        // SIZE_ORIGINAL decodes at the source size, not the view size, unless applySizeOverride
        // later replaces it with a given size.
        baseOptions = baseOptions.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)

        if (errorRes != null) {
            baseOptions = baseOptions.error(errorRes)
        }
        return baseOptions
    }

    private fun applySizeOverride(size: YLImageUtil.Size?,
                                  baseOptions: RequestOptions): RequestOptions {
        // A null or empty size leaves the options untouched, so no placeholder or size override is
        // added.
        if (size == null || size.isEmpty()) {
            return baseOptions
        }
        try {
            if (placeholderDrawable == null) {
                // Allocating the bitmap can throw OutOfMemoryError for large sizes, which is why
                // this block is wrapped in a try.
                val bitmap = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ALPHA_8)
                bitmap.density = DisplayMetrics.DENSITY_DEFAULT
                placeholderDrawable = BitmapDrawable(context.resources, bitmap)
            }
            var options = baseOptions
            options = options.placeholder(placeholderDrawable)
            // The decode size becomes the given width and height, replacing the SIZE_ORIGINAL set
            // by createRequestOptions.
            return options.override(size.width, size.height)
        } catch (e: OutOfMemoryError) {
            NewRelic.recordHandledException(
                    e, mapOf("errorNo" to "202311-289",
                    "data" to size)
            )
            // On out-of-memory the error is recorded and the load goes on with the base options,
            // with no placeholder and no size override.
            return baseOptions
        }
    }

    /**
     * RequestBuilder<Drawable>を作成する
     *
     * imageSize ... 画像表示のリサイズ用
     * showThumbnail ... サムネイル表示有効化
     * overrideSize ... オーバーライド指定。null時は何も指定しない
     * isSquareImage ... 画像加工用
     */
    fun getRequest(url: String,
                   imageSize: YLImageUtil.Size? = null,
                   showThumbnail: Boolean = false,
                   isSquareImage: Boolean = false,
                   overrideSize : Int? = null):RequestBuilder<Drawable>{
        //初期値設定者として#createRequestOptionsを実行
        var options = createRequestOptions(context, url, null)
        //imageSizeの特殊処理の必要性確認
        options = applySizeOverride(imageSize, options)

        if (isSquareImage) {
            // Added after createRequestOptions, so dontTransform does not remove this crop.
            options = options.transform(CropSquareTransformation())
        }
        //requestの生成
        var request: RequestBuilder<Drawable> = requestManager.load(url)
        if (showThumbnail) {
            // THUMBNAIL_SIZE loads a copy at 20% of the target size first and shows it until the
            // full image is ready.
            request = request.thumbnail(THUMBNAIL_SIZE)
        }
        if (overrideSize != null) {
            request = request.override(overrideSize, overrideSize)
        }
        request = request.apply(options)

        return request
    }

    fun loadWithDontTransform(url: String, imageView: ImageView) {
        // The options here are built fresh, without createRequestOptions, so the disk cache
        // strategy and decode size stay at Glide's defaults, and a 20% thumbnail is shown first.
        buildDrawableRequest(url, options = RequestOptions().dontTransform().dontAnimate(), showThumbnail = true)
                .into(imageView)
    }

    fun loadWithDontTransform(url: String, imageView: ImageView, listener: RequestListener<Bitmap>) {
        // Passing Target.SIZE_ORIGINAL as overrideSize makes the bitmap decode at the source's own
        // size and not the view's.
        buildBitmapRequest(url, listener, RequestOptions().dontTransform().dontAnimate(), Target.SIZE_ORIGINAL)
                .into(imageView)
    }

    fun loadWithDontTransform(url: String, intoTarget: Target<Bitmap>) {
        buildBitmapRequest(url, options = RequestOptions().dontTransform().dontAnimate())
                .into(intoTarget)
    }

    fun loadWithCropCircle(url: String, imageView: ImageView) {
        // circleCrop comes after any options, so it is the final shaping step.
        buildBitmapRequest(url)
                .circleCrop()
                .into(imageView)
    }

    fun loadWithDisplaySizeBlur(url: String, imageView: ImageView) {
        // The display width and height become the placeholder and decode size before the blur, so
        // the blurred image is sized to the screen and not the view.
        val displaySize = YLWindowUtil.getWindowDisplay(context)
        buildBitmapRequest(url, null,
                applySizeOverride(YLImageUtil.Size(displaySize.x, displaySize.y), createRequestOptions(context, url, null))
        ).transform(BlurTransformation(10, 8)).into(imageView)
    }

    fun loadWithFadeIn(url: String, imageView: ImageView, listener: RequestListener<Bitmap>? = null, requestBuilderRegulating: Int? = null) {
        // requestBuilderRegulating, when non-null, is used as the error drawable resource shown if
        // the load fails.
        val requestBuilder = buildBitmapRequest(url, listener,
                createRequestOptions(context, url, requestBuilderRegulating))

        // The cross-fade lasts 300 milliseconds between the placeholder and the loaded bitmap.
        val transitionOptions = BitmapTransitionOptions.withCrossFade(300)
        requestBuilder
                .transition(transitionOptions)
                .into(imageView)
    }

    fun fitCenter(url: String, intoTarget: Target<Bitmap>) {
        val builder = buildBitmapRequest(url)
        // With no options, Glide's defaults apply, and only fitCenter shapes the bitmap before it
        // reaches the target.
        builder.fitCenter().into(intoTarget)
    }

    fun fitCenterWithDiskCacheAll(url: String, intoTarget: Target<Bitmap>) {
        // ALL caching is set only here, in a plain RequestOptions, and not through
        // createRequestOptions.
        val builder = buildBitmapRequest(url, options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).fitCenter()
        builder.into(intoTarget)
    }

    fun load(url: String, intoTarget: Target<Bitmap>): Target<Bitmap> {
        val builder = buildBitmapRequest(url)
        builder.into(intoTarget)
        // Returns the same target it was given, so the caller can pass it to clear later.
        return intoTarget
    }
    //endregion

    companion object {
        /**
         * Fraction of the target size used by thumbnail requests in buildDrawableRequest and
         * getRequest; fitXY and fitCenterWithDiskCacheAll use 0.3 instead.
         */
        private const val THUMBNAIL_SIZE = 0.2f

        /**
         * Each call creates a new instance with its own placeholder cache, and turns off hardware
         * bitmaps on the manager again.
         */
        fun with(context: Context): YLGlideSupport {
            return YLGlideSupport(context)
        }

        /**
         * Builds the instance from the fragment's context, so the fragment must already be
         * attached.
         */
        fun with(fragment: Fragment): YLGlideSupport {
            return YLGlideSupport(fragment)
        }
    }

}
