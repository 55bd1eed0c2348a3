package li.yapp.sdk.core.presentation.view.interfaces

import rj.l_2
import wr.a0_2
import wr.f0_2

/**
 * ProgressDialog を表示するためのインタフェース
 */
interface YLProgressDialogInterface {
    fun showProgressDialog()

    fun hideProgressDialog()

    /**
     * The builder is handed over and the caller gets back the observable of the result.
     */
    fun callRequestCache(requestBuilder: a0_2.a_2): l_2<f0_2>
}
