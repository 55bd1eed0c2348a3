/*
 * Contract for showing and hiding a progress dialog and for turning a request builder into an
 * Observable Response.
 */
package li.yapp.sdk.core.presentation.view.interfaces

import io.reactivex.Observable
import okhttp3.Request
import okhttp3.Response

/**
 * ProgressDialog を表示するためのインタフェース
 */
interface YLProgressDialogInterface {
    fun showProgressDialog()

    fun hideProgressDialog()

    fun callRequestCache(requestBuilder: Request.Builder): Observable<Response>
}
