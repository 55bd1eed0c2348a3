/*
 * Stores a map from string keys to lists of autocomplete fields for DataStore as Gson JSON,
 * encrypted with a Tink AES256-GCM AEAD. writeTo serializes and then encrypts. readFrom reads the
 * whole stream, then decrypts and parses. Both share one lazily built AEAD primitive, so the
 * keyset is loaded on the first read or write.
 */
package li.yapp.sdk.core.data.datastore

import android.content.Context

import androidx.datastore.core.Serializer

import com.google.crypto.tink.Aead
import com.google.crypto.tink.KeyTemplates
import com.google.crypto.tink.aead.AeadConfig
import com.google.crypto.tink.integration.android.AndroidKeysetManager
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.NewRelic

import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.OutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import li.yapp.sdk.core.domain.entity.WebFormAutoCompleteField
import li.yapp.sdk.core.util.YLGsonUtil

class WebFormAutoCompleteSerializer(
    private val appContext: Context
) : Serializer<Map<String, List<WebFormAutoCompleteField>>> {
    /**
     * Starts empty and is returned by defaultValue, so DataStore gets this same map object when no
     * stored data exists.
     */
    private val cache: MutableMap<String, List<WebFormAutoCompleteField>> = mutableMapOf()

    override val defaultValue: Map<String, List<WebFormAutoCompleteField>>
        get() = cache

    override suspend fun writeTo(t: Map<String, List<WebFormAutoCompleteField>>, output: OutputStream) {
        val json = YLGsonUtil.gson().toJson(t)
        // Encryption runs on the caller's dispatcher and only the stream write moves to IO. The
        // null associated data must match the null in readFrom, or decryption fails.
        val bytesData = aeadLazy.value.encrypt(json.toByteArray(Charsets.UTF_8), null)
        withContext(Dispatchers.IO) {
            output.write(bytesData)
        }
    }

    override suspend fun readFrom(input: InputStream): Map<String, List<WebFormAutoCompleteField>> {
        // Collects every byte first because AEAD decryption needs the complete ciphertext. For
        // example, 20000 bytes arrive as reads of 8192, 8192 and 3616 before read returns -1.
        val buffer = ByteArrayOutputStream(maxOf(DEFAULT_BUFFER_SIZE, input.available()))
        val data = ByteArray(DEFAULT_BUFFER_SIZE)

        var read = input.read(data)
        while (read >= 0) {
            buffer.write(data, 0, read)
            read = input.read(data)
        }
        try {
            val decryptData = aeadLazy.value.decrypt(buffer.toByteArray(), null)

            return YLGsonUtil.gson().fromJson<Map<String, List<WebFormAutoCompleteField>>>(
                String(decryptData, Charsets.UTF_8),
                object : TypeToken<Map<String, List<WebFormAutoCompleteField>>>() {}.type
            ) as Map<String, List<WebFormAutoCompleteField>>
        } catch (e: Exception) {
            // Any failure to decrypt or parse is reported and turned into an empty map, so stored
            // entries are dropped instead of the error being thrown.
            NewRelic.recordHandledException(e)
            return mutableMapOf()
        }
    }

    companion object {
        private const val YapptWebFormAutoCompleteKeysetFilename = "web_form_autocomplete_keyset"
    }

    // The keyset is kept in shared preferences and wrapped by an Android Keystore master key.
    private val aeadLazy: Lazy<Aead> = lazy {
        // Registration must run before getPrimitive so that the AEAD key type is known.
        AeadConfig.register()
        val builder = AndroidKeysetManager.Builder()
        builder.withSharedPref(appContext, YapptWebFormAutoCompleteKeysetFilename, YapptWebFormAutoCompleteKeysetFilename)
        builder.withKeyTemplate(KeyTemplates.get("AES256_GCM"))
        builder.withMasterKeyUri("android-keystore://web_form_autocomplete_master_key")
        val handle = builder.build().keysetHandle
        handle.getPrimitive(Aead::class.java).let {
            return@lazy it
        }
    }
}
