package li.yapp.sdk.features.ebook.data.repository

import android.content.Context
import android.net.Uri

import androidx.activity.q_2

import do_.i0_2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import v8.d_2
import v8.f_2
import v8.o_2

class BookImageReaderRepository(private val context: Context) {
    companion object {
        private const val TAG = "BookImageReaderRepository"
    }
    suspend fun downloadImages(imagesUriList: List<Uri>, onProgress: i0_2<Int>) {
        // With no URIs there is nothing to load and onProgress is never called.
        if (imagesUriList.isEmpty()) return

        val coroutineScope = CoroutineScope(q_2.g() + Dispatchers.IO)

        val builder = f_2.a_2(context)
        // Only the first image is requested here; the rest are queued from its success callback,
        // so they never start unless the first one loads.
        builder.c = imagesUriList[0]
        builder.d(Uri::class.java, imagesUriList[0])
        builder.r = true
        builder.g = imagesUriList[0].toString()
        builder.v = 1
        builder.e = object : f_2.b_2 {
            override fun onStart(request: f_2) {}
            override fun onError(request: f_2, result: d_2) {
                // A failure of the first image is still reported as 100 so the caller never waits
                // on progress.
                onProgress.a(100)
            }
            override fun onCancel(request: f_2) {}
            override fun onSuccess(request: f_2, result: o_2) {
                try {
                    // A failure to launch the follow-up loads is ignored; progress is reported as
                    // 100 regardless.
                    coroutineScope.launch { downloadImagesContinuation(imagesUriList) }
                } catch (e: Exception) {
                    // 起動に失敗しても進捗は完了として通知する
                }
                onProgress.a(100)
            }
        }
        val request = builder.a()

        val imageLoader = k8.f_2.a_2(context).a()
        imageLoader.c(request)
    }

    /*  先頭画像以外の画像もImageRequestを生成して順に読み込む */
    private suspend fun downloadImagesContinuation(imagesUriList: List<Uri>) {
        var loadImageCount = 0
        imagesUriList.forEach {
            // Skips index 0, which the first request in downloadImages already covers.
            if (loadImageCount++ != 0) {
                val builder = f_2.a_2(context)
                builder.c = it
                builder.r = true
                // Unlike the first request, this uses the URI path instead of the full URI string.
                builder.g = it.path
                builder.v = 1
                builder.d(Uri::class.java, it)
                val request = builder.a()
                val imageLoader = k8.f_2.a_2(context).a()
                imageLoader.c(request)
            }
        }
    }
}
