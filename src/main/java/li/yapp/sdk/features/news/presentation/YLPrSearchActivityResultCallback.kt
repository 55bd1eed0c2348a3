/*
 * Receives the result of the PR search screen and opens the chosen article through the router. The
 * secondary constructor takes the router from the application-level Hilt entry point, and it
 * throws if BaseApplication.application is not yet set.
 */
package li.yapp.sdk.features.news.presentation

import android.app.Activity
import androidx.activity.result.ActivityResult
import dagger.hilt.android.EntryPointAccessors
import javax.inject.Inject
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.util.AnywhereActivityResultCallback
import li.yapp.sdk.di.ApplicationEntryPoint
import li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity

/**
 * お知らせ検索画面の結果を受け取り、選ばれた記事を開く
 */
class YLPrSearchActivityResultCallback @Inject constructor(
    private val router: Router,
) : AnywhereActivityResultCallback {

    // AnywhereActivityResultLauncher は引数なしのコンストラクタで生成する
    constructor() : this(EntryPointAccessors.fromApplication(BaseApplication.application!!, ApplicationEntryPoint::class.java).router())

    /**
     * Returns without doing anything for a non-OK result, for missing result data, or for a URI
     * whose string is empty. Only a non-empty URI reaches router.redirect.
     */
    override fun onActivityResult(activity: Activity, result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        val data = result.data ?: return
        val uri = YLPrSearchActivity.parseActivityResult(data)
        if (uri.toString().isEmpty()) return
        router.redirect(activity, uri)
    }
}
