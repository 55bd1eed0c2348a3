/*
 * Supplies the list of entries for a "more" menu and reacts when one is tapped. Each non-null list
 * from the repository becomes root entries that open YLRootFragment, and the list being built is
 * then handed to YLPreviewMore.settingItems. A tapped entry with no class goes to
 * YLPreviewMore.onItemClick. Any other entry's fragment replaces the main activity's content.
 */
package li.yapp.sdk.core.presentation.viewmodel

import android.app.Application
import android.os.Bundle

import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.AndroidViewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.core.data.NavigationSettingsRepository
import li.yapp.sdk.core.presentation.view.YLFragment
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.model.YLRouteitem
import li.yapp.sdk.support.YLPreviewMore

class YLMoreViewModel(
    application : BaseApplication,
    navigationSettingsRepository: NavigationSettingsRepository
): AndroidViewModel(application) {
    /**
     * Nothing is emitted until the repository holds a non-null list, and a null title becomes an
     * empty string.
     */
    val items: Flow<List<YLRouteitem>> = navigationSettingsRepository.moreItems.filterNotNull()
        .map { items -> arrayListOf<YLRouteitem>().apply {
            addAll(
                items.map {
                    YLPreviewMore.createRootItem(
                        title = it.title.orEmpty(),
                        iconUrl = it.iconUrl,
                        clss = YLRootFragment::class.java,
                        entry = it.entry
                    )
                }
            )
            // This runs after the root entries are added, so it sees the list with them already in
            // place.
            YLPreviewMore.settingItems(application, this)
        } }

    fun onItemClick(item: YLRouteitem) {
        // An entry with no class is handed over by title, and only when the application is a
        // BaseApplication.
        if (item.clss == null) {
            (getApplication<Application>() as? BaseApplication)?.let {
                YLPreviewMore.onItemClick(it, item.title)
            }
            return
        }
        // The cast throws if the entry's fragment is not a YLFragment.
        val fragment = item.getFragment(Bundle()) as YLFragment
        val title = item.title
        // If the current activity is null or not a YLMainActivity, the fragment is built but never
        // shown.
        val activity = (getApplication<Application>() as? BaseApplication)?.currentActivity() as? YLMainActivity
        if (activity != null) {
            title?.let {
                // A null or empty title leaves the fragment's own navigation title unchanged.
                if (it.isNotEmpty()) {
                    fragment.setNavigationTitle(title)
                }
            }
            // Adding to the back stack lets Back restore the content that was replaced.
            activity.supportFragmentManager.beginTransaction()
                .replace(R.id.content, fragment)
                .setTransition(FragmentTransaction.TRANSIT_NONE)
                .addToBackStack(null)
                .commit()
        }
    }
}
