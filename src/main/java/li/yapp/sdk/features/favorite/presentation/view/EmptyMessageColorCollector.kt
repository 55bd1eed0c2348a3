/*
 * Applies each emitted value to the fragment's empty-message text colour.
 */
package li.yapp.sdk.features.favorite.presentation.view

import kotlinx.coroutines.flow.FlowCollector

class EmptyMessageColorCollector<T>(val fragment: YLFavoriteFragment): FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not an Int throws ClassCastException here.
        val color = value as Int
        fragment.binding.emptyMessage.setTextColor(color)
    }
}
