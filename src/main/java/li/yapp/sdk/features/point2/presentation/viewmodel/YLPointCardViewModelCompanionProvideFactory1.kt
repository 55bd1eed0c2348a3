/*
 * Adapts YLPointCardViewModel.Factory to ViewModelProvider.Factory by passing the stored key and
 * two flags to it and casting the result to the requested class.
 */
package li.yapp.sdk.features.point2.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

public class YLPointCardViewModelCompanionProvideFactory1(private val factory: YLPointCardViewModel.Factory, private val key: String, private val first: Boolean, private val second: Boolean) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>) = factory.create(
        key,
        first,
        second
    ) as T
}
