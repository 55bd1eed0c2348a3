/*
 * Stores web-form autocomplete fields keyed by URL in a typed DataStore whose file is
 * "webform-autocomplete", encoded by the given serializer. Each write goes through updateData with
 * a transform that builds a new map. innerWriteFields replaces one URL's entry, and innerRemoveAll
 * yields an empty map. read returns the current snapshot.
 */
package li.yapp.sdk.core.data.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.firstOrNull
import li.yapp.sdk.core.domain.entity.WebFormAutoCompleteField

class WebFormAutoCompleteDataStoreDataSource(
    private val dataStore: DataStore<Map<String, List<WebFormAutoCompleteField>>>
) {
    /**
     * Builds the DataStore itself on an IO-dispatched scope with no migrations.
     */
    constructor(applicationContext: Context, serializer: WebFormAutoCompleteSerializer) : this(
        getDefaultDataStore(applicationContext, serializer)
    )

    fun innerRemoveAll(): Map<String, List<WebFormAutoCompleteField>> {
        return mutableMapOf()
    }

    fun innerWriteFields(
        url: String,
        data: Map<String, List<WebFormAutoCompleteField>>,
        fields: List<WebFormAutoCompleteField>
    ): Map<String, List<WebFormAutoCompleteField>> {
        // Works on a copy, so the map that updateData passes in is never mutated. An existing
        // entry is replaced rather than merged: for example, {a:[x]} written with a and [y] gives
        // {a:[y]}.
        return data.toMutableMap().also {
            it[url] = fields
        }.toMap()
    }

    suspend fun read(): Map<String, List<WebFormAutoCompleteField>> {
        // Returns an empty map if the data flow completes without emitting a value.
        return dataStore.data.firstOrNull() ?: emptyMap()
    }

    suspend fun removeAll() {
        dataStore.updateData { innerRemoveAll() }
    }

    suspend fun writeFields(targetUrl: String, fields: List<WebFormAutoCompleteField>) {
        dataStore.updateData { innerWriteFields(targetUrl, it, fields) }
    }

    companion object {
        private fun getDefaultDataStore(
            context: Context,
            serializer: WebFormAutoCompleteSerializer
        ): DataStore<Map<String, List<WebFormAutoCompleteField>>> =
            DataStoreFactory.create(
                serializer = serializer,
                migrations = listOf(),
                scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
                produceFile = { context.dataStoreFile("webform-autocomplete") }
            )
    }
}
