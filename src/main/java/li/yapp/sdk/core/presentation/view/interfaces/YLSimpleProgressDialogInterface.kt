/*
 * Implements the progress-dialog contract with no visible dialog: show and hide do nothing, and
 * requests go straight to the injected RequestCacheObservable.
 */
package li.yapp.sdk.core.presentation.view.interfaces

import li.yapp.sdk.core.rx.request.RequestCacheObservable
import io.reactivex.Observable
import okhttp3.Request
import okhttp3.Response

/**
 * 何も表示しないシンプルなダイアログインタフェース
 */
class YLSimpleProgressDialogInterface(
    private val requestCacheObservable: RequestCacheObservable
) : YLProgressDialogInterface {
    override fun showProgressDialog() {}

    override fun hideProgressDialog() {}

    override fun callRequestCache(requestBuilder: Request.Builder): Observable<Response> {
        return requestCacheObservable.create(requestBuilder)
    }

    companion object {
        @JvmStatic
        fun createInstance(requestCacheObservable: RequestCacheObservable): YLSimpleProgressDialogInterface {
            return YLSimpleProgressDialogInterface(requestCacheObservable)
        }
    }
}
