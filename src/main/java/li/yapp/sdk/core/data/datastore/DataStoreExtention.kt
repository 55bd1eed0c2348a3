package li.yapp.sdk.core.data.datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

// Falls back to empty preferences when reading fails with an IOException; other errors are rethrown.
fun Flow<Preferences>.catchIOException(): Flow<Preferences> =
    this.catch {
        if (it is IOException) {
            // Emitting empty preferences lets collectors such as first() get a value instead of
            // failing when the file can't be read.
            emit(emptyPreferences())
        } else {
            // Anything other than an IOException, including cancellation, still propagates to the
            // collector.
            throw it
        }
    }
