/*
 * Prefetches book page images into the disk cache through Coil. The first URI is requested on its
 * own, and only its success launches the requests for the rest. Either outcome of that first
 * request sets the progress flow to 100. The remaining requests are only enqueued, so progress
 * does not follow them.
 */
package li.yapp.sdk.features.ebook.data.repository

import android.content.Context
import android.net.Uri

import coil.ImageLoader
import coil.request.CachePolicy
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.size.Size

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class BookImageReaderRepository(private val context: Context) {
    companion object {
        private const val TAG = "BookImageReaderRepository"
    }
    suspend fun downloadImages(imagesUriList: List<Uri>, onProgress: MutableStateFlow<Int>) {
        // An empty list returns at once and leaves the progress flow unchanged.
        if (imagesUriList.isEmpty()) return

        // The function needs its own IO scope because the success listener runs after this
        // function has already returned.
        val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

        val builder = ImageRequest.Builder(context)
        builder.data(imagesUriList[0])
        builder.tag(Uri::class.java, imagesUriList[0])
        builder.size(Size.ORIGINAL)
        builder.diskCacheKey(imagesUriList[0].toString())
        builder.diskCachePolicy(CachePolicy.ENABLED)
        builder.listener(object : ImageRequest.Listener {
            override fun onStart(request: ImageRequest) {}
            override fun onError(request: ImageRequest, result: ErrorResult) {
                onProgress.value = 100
            }
            override fun onCancel(request: ImageRequest) {}
            override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                try {
                    coroutineScope.launch { downloadImagesContinuation(imagesUriList) }
                } catch (e: Exception) {
                    // 起動に失敗しても進捗は完了として通知する
                }
                // Progress reaches 100 as soon as the first image loads, before the remaining
                // requests finish.
                onProgress.value = 100
            }
        })
        val request = builder.build()

        val imageLoader = ImageLoader.Builder(context).build()
        // enqueue returns immediately, and the listener reports the result later.
        imageLoader.enqueue(request)
    }

    /*  先頭画像以外の画像もImageRequestを生成して順に読み込む */
    private suspend fun downloadImagesContinuation(imagesUriList: List<Uri>) {
        var loadImageCount = 0
        imagesUriList.forEach {
            // The counter skips the first URI, which downloadImages already requested, so with
            // three URIs only the second and third are enqueued.
            if (loadImageCount++ != 0) {
                val builder = ImageRequest.Builder(context)
                builder.data(it)
                builder.size(Size.ORIGINAL)
                builder.diskCacheKey(it.path)
                builder.diskCachePolicy(CachePolicy.ENABLED)
                builder.tag(Uri::class.java, it)
                val request = builder.build()
                val imageLoader = ImageLoader.Builder(context).build()
                imageLoader.enqueue(request)
            }
        }
    }
}
