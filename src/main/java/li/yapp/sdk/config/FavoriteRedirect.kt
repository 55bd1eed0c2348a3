/*
 * Toggles whether the item identified by key is a favorite. It reads the saved ids, deletes the
 * key if it is there and adds it if not, then sends a done event on the saved-favorites stream.
 */
package li.yapp.sdk.config

import android.content.Context
import android.widget.Toast

import com.newrelic.agent.android.NewRelic

import li.yapp.sdk.R
import li.yapp.sdk.di.ApplicationEntryPoint
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.event.YLFavoriteSaveDoneEvent

class FavoriteRedirect(
    private val point: ApplicationEntryPoint,
    private val key: String,
    private val context: Context,
) {
    suspend operator fun invoke() {
        try {
            val favoriteRepository = point.favoriteRepository()
            // getOrThrow turns a failed Result into an exception, so a failed read, add or delete
            // goes to the catch block, which shows a toast and records the key; no done event is
            // sent then.
            if (favoriteRepository.getFavoriteIds().getOrThrow().contains(key)) {
                favoriteRepository.deleteFavorite(key).getOrThrow()
            } else {
                favoriteRepository.addFavorite(key).getOrThrow()
            }
            EventSingleton.savedFavorites.produceEvent(YLFavoriteSaveDoneEvent())
        } catch (e: Exception) {
            Toast.makeText(context, R.string.no_data_found, Toast.LENGTH_LONG).show()
            NewRelic.recordHandledException(e, mapOf("errorNo" to "202311-53", "data" to key))
        }
    }
}
