/*
 * Keeps the names of permissions shown at the intro in a Preferences DataStore named
 * "permissions", stored as one string set under a single key. Adding merges new names into the
 * stored set. Deleting drops the key. Reading returns the names as a list, or an empty list when
 * the key is absent or reading fails with an IOException.
 */
package li.yapp.sdk.core.data.datastore

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class PermissionDataStoreDataSource(private val context: Context) {
    private val Context.dataStore by preferencesDataStore(name = "permissions")

    private val displayedAtIntroKey = stringSetPreferencesKey("displayed_at_intro_permissions")

    suspend fun addDisplayedAtIntroPermissions(permissions: List<String>) {
        context.dataStore.edit { preferences ->
            val current = preferences[displayedAtIntroKey]
            // Converting to a set drops duplicates: for example, stored {A} plus [A, B] becomes
            // {A, B}.
            preferences[displayedAtIntroKey] = if (current != null) {
                current.toMutableList().apply { addAll(permissions) }.toSet()
            } else {
                permissions.toSet()
            }
        }
    }

    suspend fun deleteDisplayedAtIntroPermissions() {
        context.dataStore.edit {
            it.remove(displayedAtIntroKey)
        }
    }

    /**
     * Takes only the current snapshot through first() rather than observing later changes.
     */
    suspend fun displayedAtIntroPermissions(): List<String> =
        context.dataStore.data
            .catchIOException()
            .map { preferences ->
                preferences[displayedAtIntroKey]?.toList().orEmpty()
            }
            .first()
}
