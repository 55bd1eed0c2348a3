package li.yapp.sdk.core.presentation.view.interfaces

import li.yapp.sdk.core.rx.request.RequestCacheObservable
import rj.l_2
import wr.a0_2
import wr.f0_2

/**
 * 何も表示しないシンプルなダイアログインタフェース
 */
class YLSimpleProgressDialogInterface(
    private val requestCacheObservable: RequestCacheObservable
) : YLProgressDialogInterface {
    /**
     * Both dialog methods do nothing, so callers may call them in any order or number.
     */
    override fun showProgressDialog() {}

    override fun hideProgressDialog() {}

    override fun callRequestCache(requestBuilder: a0_2.a_2): l_2<f0_2> {
        // Only this call has effect; it delegates to the injected observable factory.
        return requestCacheObservable.create(requestBuilder)
    }

    companion object {
        @JvmStatic
        fun createInstance(requestCacheObservable: RequestCacheObservable): YLSimpleProgressDialogInterface {
            return YLSimpleProgressDialogInterface(requestCacheObservable)
        }
    }
}
