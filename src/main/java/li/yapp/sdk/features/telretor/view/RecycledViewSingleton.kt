/*
 * Hands out one RecycledViewPool per Context, so RecyclerViews in the same context share recycled
 * cells. The pool keeps up to 40 views for each of the five bio cell layouts.
 */
package li.yapp.sdk.features.telretor.view

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import li.yapp.sdk.R

import java.lang.ref.WeakReference
import java.util.WeakHashMap

object RecycledViewSingleton {

    private const val MAX_RECYCLED_VIEWS = 40

    /**
     * The Context key and the pool are both weakly held, so a pool that has been garbage collected
     * is simply rebuilt on the next call.
     */
    private val sharedRecyclerViewPools =
        WeakHashMap<Context, WeakReference<RecyclerView.RecycledViewPool>>()

    fun getSharedRecyclerViewPool(context: Context): RecyclerView.RecycledViewPool =
        synchronized(sharedRecyclerViewPools) {
            sharedRecyclerViewPools[context]?.get() ?: RecyclerView.RecycledViewPool().apply {
                setMaxRecycledViews(R.layout.cell_bio_normal, MAX_RECYCLED_VIEWS)
                setMaxRecycledViews(R.layout.cell_bio_divided, MAX_RECYCLED_VIEWS)
                setMaxRecycledViews(R.layout.cell_bio_search_bar, MAX_RECYCLED_VIEWS)
                setMaxRecycledViews(R.layout.cell_bio_carousel, MAX_RECYCLED_VIEWS)
                setMaxRecycledViews(R.layout.cell_bio_pr_divided, MAX_RECYCLED_VIEWS)
                sharedRecyclerViewPools[context] = WeakReference(this)
            }
        }
}
