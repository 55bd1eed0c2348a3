/*
 * Holds the picker's current category selection and routes navigation requests to callback. setup
 * stores the starting selection both as initialSelectedCategory and as the observable
 * selectedCategory. selectCategory either descends into a category that has children or commits
 * the category as the new parameter. backCategory closes the picker once the requested position
 * drops below zero.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaCategoryChildFragment

class YLValviLiaCategoryViewModel @AssistedInject constructor(
    @Assisted callback: Callback
) : ViewModel(),
    YLValviLiaCategoryChildFragment.CategorySelectListener {

    companion object {
        fun provideFactory(
            assistedFactory: Factory,
            callback: Callback
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // The requested class is ignored. This always builds a YLValviLiaCategoryViewModel
            // and casts it.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(callback) as T
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(callback: Callback): YLValviLiaCategoryViewModel
    }

    interface Callback {
        fun goChild(parent: QueryParamInfo.SingleSelectionParam)
        fun changeParam(category: QueryParamInfo.SingleSelectionParam)
        fun closeCategory()
        fun backCategory(position: Int)
    }

    /**
     * Stays null until setup or selectCategory sets a value.
     */
    private val _selectedCategory: MutableStateFlow<QueryParamInfo.SingleSelectionParam?> = MutableStateFlow(null)

    private val callback: Callback

    val selectedCategory: StateFlow<QueryParamInfo.SingleSelectionParam?> = _selectedCategory
    var initialSelectedCategory: QueryParamInfo.SingleSelectionParam? = null
        private set

    init {
        this.callback = callback
    }

    fun setup(selectCategory: QueryParamInfo.SingleSelectionParam?) {
        this.initialSelectedCategory = selectCategory
        this._selectedCategory.value = selectCategory
    }

    /**
     * A negative position, such as the -1 a root level passes, closes the picker instead of
     * stepping back a level.
     */
    override fun backCategory(position: Int) {
        if (position < 0) {
            callback.closeCategory()
        } else {
            callback.backCategory(position)
        }
    }

    override fun selectCategory(category: QueryParamInfo.SingleSelectionParam, goChild: Boolean) {
        category.toString()
        if (goChild && category.children.isNotEmpty()) {
            // The selection is kept when its breadcrumb already contains this id, so opening an
            // ancestor does not discard a deeper choice. Example: with breadcrumb [a, b, c],
            // descending into b keeps c selected, while descending into d replaces it. With no
            // selection, the check is not true, so the category is selected.
            if (selectedCategory.value?.idBreadCrumb?.contains(category.value.id) != true) {
                _selectedCategory.value = category
            }
            callback.goChild(category)
        } else {
            _selectedCategory.value = category
            callback.changeParam(category)
        }
    }
}
