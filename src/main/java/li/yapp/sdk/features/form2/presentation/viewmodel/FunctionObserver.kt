package li.yapp.sdk.features.form2.presentation.viewmodel

import androidx.lifecycle.Observer

// 関数を LiveData の Observer として渡すためのラッパー
internal fun <T> functionObserver(function: (T) -> Unit): Observer<T> = Observer(function)
