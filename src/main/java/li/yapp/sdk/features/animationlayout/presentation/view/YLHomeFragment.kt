/*
 * Loads the home feed from the tab's link and hands its entries to subclasses. reloadData fetches
 * through the application's RequestCacheObservable on an IO thread, parses the JSON with the SDK's
 * Gson, then on the main thread stores the entries and calls onEntriesLoaded; subclasses draw them
 * and call redirect on a tap.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.os.Bundle
import android.view.View
import dagger.hilt.android.EntryPointAccessors
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.di.ApplicationEntryPoint
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import li.yapp.sdk.model.YLRedirectConfig
import okhttp3.Request

/**
 * ホーム（画像を並べて各画面へ遷移するレイアウト）の共通部分
 *
 * タブのリンクからホームのフィードを読み込み、各エントリーの画像を表示する。画像をタップすると
 * そのエントリーの画面へ遷移する。
 */
abstract class YLHomeFragment : YLBaseFragment() {

    private var disposable: Disposable? = null

    /**
     * 読み込んだエントリー
     */
    protected var entries: List<YLHomeJSON.Entry> = emptyList()
        private set

    /**
     * エントリーを読み込んだときに呼ばれる
     */
    protected abstract fun onEntriesLoaded(entries: List<YLHomeJSON.Entry>)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reloadData()
    }

    override fun onDestroyView() {
        // Disposing here keeps a late response from calling onEntriesLoaded after the subclass has
        // dropped its views.
        disposable?.dispose()
        disposable = null
        super.onDestroyView()
    }

    override fun reloadData() {
        // Without an attached activity there is no application to reach the entry point, so
        // nothing loads.
        val application = activity?.application ?: return
        val requestCacheObservable = EntryPointAccessors
            .fromApplication(application, ApplicationEntryPoint::class.java)
            .requestCacheObservable()
        // Only the latest request may deliver, so a reload cancels the one still running.
        disposable?.dispose()
        disposable = requestCacheObservable.create(Request.Builder().url(tabbarLink.href))
            .map { response ->
                response.use {
                    YLGsonUtil.gson().fromJson(it.body?.string() ?: "", YLHomeJSON::class.java)
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ json ->
                entries = json.feed.entry
                onEntriesLoaded(entries)
            }, {
                // A failed request or parse leaves the previous entries in place and only shows
                // the error snackbar.
                showReloadDataErrorSnackbar()
            })
    }

    /**
     * エントリーの画面へ遷移する
     */
    protected fun redirect(entry: YLHomeJSON.Entry) {
        YLRedirectConfig.from(this).entry(entry).redirect()
    }
}
