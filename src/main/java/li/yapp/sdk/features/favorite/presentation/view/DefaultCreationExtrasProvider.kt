/*
 * Supplies the creation extras used when a view model is built, falling back step by step.
 */
package li.yapp.sdk.features.favorite.presentation.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.functions.Function0

class DefaultCreationExtrasProvider(
    val extrasProducer: Function0<CreationExtras>?,
    val owner: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The producer's result comes first; only if it is missing or null is the lazy owner
        // resolved, then its default extras, else Empty.
        return extrasProducer?.invoke() ?:
                (((owner.value as? HasDefaultViewModelProviderFactory)
                    ?.defaultViewModelCreationExtras)) ?: CreationExtras.Empty
    }
}
