/*
 * Holds whether the tab's web view can navigate back or forward, and exposes this as read-only
 * state flows that the view both updates and observes.
 */
package li.yapp.sdk.features.webview.presentation.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class TabWebViewViewModel: ViewModel() {
    /**
     * Both flags start false until the first update, and setting an equal value again emits
     * nothing.
     */
    private val canGoBackState = MutableStateFlow(false)
    val canGoBack: StateFlow<Boolean> = canGoBackState

    private val canGoForwardState = MutableStateFlow(false)
    val canGoForward: StateFlow<Boolean> = canGoForwardState


    fun updateCanGoBack(currentGoBackState: Boolean){
        canGoBackState.value = currentGoBackState
    }

    fun updateCanGoForward(currentGoForwardState: Boolean){
        canGoForwardState.value = currentGoForwardState
    }
}
