package li.yapp.sdk.features.valvilia.presentation.viewmodel

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import li.yapp.sdk.features.valvilia.domain.entity.appearance.DetailViewAppearance

/**
 * Adapts the assisted factory to ViewModelProvider so the detail view model can be built with its
 * uri, id, appearance and callback.
 */
internal class ProvideFactoryViewModelFactory(
    private val factory: YLValviLiaDetailViewModel.Factory,
    private val uri: Uri,
    private val id: String,
    private val appearance: DetailViewAppearance?,
    private val callback: YLValviLiaDetailViewModel.Callback
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored, so this factory only suits requests for
        // YLValviLiaDetailViewModel; any other class fails the cast at the call site.
        return factory.create(uri, id, appearance, callback) as T
    }
}
