package li.yapp.sdk.features.redirect.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import li.yapp.sdk.features.redirect.data.YLRedirectRepository

/**
 * リダイレクト先URLを取得し、結果をコールバックに渡すViewModel
 */
class YLRedirectViewModel(private val repository: YLRedirectRepository) : ViewModel() {

    interface Callback {
        fun redirect(location: String)
        fun showReloadDataError()
    }

    var callback: Callback? = null

    private val compositeDisposable = CompositeDisposable()

    fun reloadData(url: String) {
        compositeDisposable.add(
            repository.reloadData(url, emptyMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { location -> callback?.redirect(location) },
                    { callback?.showReloadDataError() }
                )
        )
    }

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    class Factory(private val repository: YLRedirectRepository) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return YLRedirectViewModel(repository) as T
        }
    }
}
