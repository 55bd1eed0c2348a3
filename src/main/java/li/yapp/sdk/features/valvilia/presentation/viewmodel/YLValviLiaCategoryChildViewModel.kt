/*
 * Drives one level of a drill-down category picker. setup must supply the appearance and the
 * parent YLValviLiaCategoryViewModel before getParentCategory is called, or it throws
 * IllegalStateException. getParentCategory walks from the root categoryInfo down along the
 * breadcrumb of lastCategory to the level given by position, then publishes that level's title,
 * its parent row and its child rows as LiveData. Taps on back, on the parent row or on a child row
 * are passed to callback, and isClickingButton lets only the first tap through.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import android.app.Application
import android.os.Handler
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCategoryChildCell
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCategoryParentCell

/**
 * Implements the child-cell callback so that each child row built in getParentCategory reports its
 * tap back to this view model.
 */
internal class YLValviLiaCategoryChildViewModel @AssistedInject constructor(
    application: Application,
    @Assisted titleLabel: String,
    @Assisted categoryInfo: QueryParamInfo.SingleSelectionParam,
    @Assisted position: Int,
    @Assisted callback: Callback
) : AndroidViewModel(application),
    YLValviLiaCategoryChildCell.Callback {

    interface Callback {
        fun backCategory(position: Int)
        fun selectCategory(category: QueryParamInfo.SingleSelectionParam, goChild: Boolean)
    }

    @AssistedFactory
    interface Factory {
        fun create(
            titleLabel: String,
            categoryInfo: QueryParamInfo.SingleSelectionParam,
            position: Int,
            callback: Callback
        ): YLValviLiaCategoryChildViewModel
    }

    companion object {
        /**
         * The requested class is ignored: the factory always builds this view model through the
         * assisted factory with the given arguments and casts the result.
         */
        fun provideFactory(
            assistedFactory: Factory,
            titleLabel: String,
            categoryInfo: QueryParamInfo.SingleSelectionParam,
            position: Int,
            callback: Callback
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(titleLabel, categoryInfo, position, callback) as T
            }
        }
    }

    private val titleLabel: String
    private val categoryInfo: QueryParamInfo.SingleSelectionParam
    val position: Int
    val callback: Callback

    /**
     * Supplies the breadcrumb used for levels below the root. While it is null, every position
     * other than 0 resolves to an empty title and no rows.
     */
    var lastCategory: QueryParamInfo.SingleSelectionParam? = null
    private var parentViewModel: YLValviLiaCategoryViewModel? = null
    var appearance: SearchSelectionAppearance? = null
        private set
    val categoryTitle = MutableLiveData<String>()
    val parentCategory = MutableLiveData<YLValviLiaCategoryParentCell?>()
    val childCategory = MutableLiveData<List<YLValviLiaCategoryChildCell>?>()
    /**
     * Set by the first handled tap and never cleared in this class, so every later tap is dropped
     * unless something outside resets it.
     */
    var isClickingButton = false

    init {
        this.titleLabel = titleLabel
        this.categoryInfo = categoryInfo
        this.position = position
        this.callback = callback
    }

    fun setup(appearance: SearchSelectionAppearance, parentViewModel: YLValviLiaCategoryViewModel) {
        this.appearance = appearance
        this.parentViewModel = parentViewModel
    }

    fun getParentCategory() {
        val parentViewModel = parentViewModel ?: throw IllegalStateException()
        val appearance = appearance ?: throw IllegalStateException()
        val lastCount = lastCategory?.idBreadCrumb?.count() ?: 0

        // Example: with position 2 and a breadcrumb of 4 ids, the loop runs for i = 1 and i = 2
        // and each time moves to the child of current whose id equals idBreadCrumb[i]. Breadcrumb
        // index 0 is never read. If no child matches, current stays where it is, and if several
        // match, the last one wins. A position that is negative or not below the breadcrumb length
        // gives an empty title and null rows.
        val data = if (position == 0) {
            Pair(titleLabel, categoryInfo)
        } else if (position in 1 until lastCount) {
            var current: QueryParamInfo.SingleSelectionParam = categoryInfo
            (1..position).forEach { i ->
                val children = current.children
                lastCategory?.let { last ->
                    val id = last.idBreadCrumb[i]
                    children.forEach { element ->
                        if (element.value.id == id) {
                            current = element
                        }
                    }
                }
            }
            Pair(current.label, current)

        } else {
            Pair("", null)
        }
        val (label, element) = data
        categoryTitle.value = label
        parentCategory.value = element?.let {
            YLValviLiaCategoryParentCell(
                getApplication<Application>().applicationContext,
                parentViewModel.initialSelectedCategory,
                parentViewModel.selectedCategory,
                // The parent row is shown without its children
                object : QueryParamInfo.SingleSelectionParam by it {
                    override val children: List<QueryParamInfo.SingleSelectionParam>
                        get() = emptyList()
                },
                appearance
            )
        }

        // Child rows come from the full element rather than the copy without children used for the
        // parent row. A null element publishes null.
        childCategory.value = element?.children?.map {
            YLValviLiaCategoryChildCell(
                getApplication<Application>().applicationContext,
                parentViewModel.selectedCategory,
                it,
                appearance,
                this
            )
        }
    }

    fun onBackClick() {
        if (!isClickingButton) {
            isClickingButton = true
            // At position 0 this passes -1.
            callback.backCategory(position - 1)
        }
    }

    fun onClickParentCategory() {
        val value = parentCategory.value
        if (value != null && !isClickingButton) {
            isClickingButton = true
            // Handler() without arguments uses the calling thread's Looper, so this must run on a
            // thread that has one, such as the main thread. The callback fires 200 ms later and
            // always asks to go into the child.
            Handler().postDelayed({
                callback.selectCategory(value.category, true)
            }, 200)
        }
    }

    /**
     * Handles a tapped child row like onClickParentCategory, with the same guard, the same 200 ms
     * delay and goChild set to true.
     */
    override fun selectChildCategory(category: QueryParamInfo.SingleSelectionParam) {
        category.toString()
        if (!isClickingButton) {
            isClickingButton = true

            Handler().postDelayed({
                callback.selectCategory(category, true)
            }, 200)
        }
    }
}
