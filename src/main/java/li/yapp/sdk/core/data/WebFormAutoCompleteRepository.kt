/*
 * Stores web form autocomplete values for each target URL through the DataStore data source and
 * finds them again for a page URL. Saving and lookup both drop the query string first, so entries
 * are keyed by the URL without its parameters. Values can come in as field lists, settings items
 * or a flat JSON object. Migration moves values kept in AccountManager accounts into the data
 * source, using keys that setEncryptionSettings must supply beforehand.
 */
package li.yapp.sdk.core.data

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import android.net.Uri
import android.util.Base64

import com.google.gson.reflect.TypeToken

import java.security.GeneralSecurityException

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

import li.yapp.sdk.core.data.datastore.WebFormAutoCompleteDataStoreDataSource
import li.yapp.sdk.core.domain.entity.WebFormAutoCompleteField
import li.yapp.sdk.core.domain.entity.WebFormAutoCompleteSetting
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.core.util.YLUri

class WebFormAutoCompleteRepository(
    private val context: Context,
    private val dataSource: WebFormAutoCompleteDataStoreDataSource,
    private val accountManager: AccountManager
) {
    /**
     * Key text for decrypting the stored field JSON. While it is empty, decryptValue returns null,
     * so migration writes nothing.
     */
    private var credentialJsonKey = ""
    /**
     * Key text for decrypting account names that hold encrypted URLs.
     */
    private var overrideUrlKey = ""

    fun setEncryptionSettings(encryptionSettings: WebFormAutoCompleteSetting.EncryptionSettings) {
        credentialJsonKey = encryptionSettings.credentialJsonKey
        overrideUrlKey = encryptionSettings.overrideUrlKey
    }

    suspend fun removeAll() {
        dataSource.removeAll()
    }

    suspend fun saveFields(targetUrl: String, fields: List<WebFormAutoCompleteField>) {
        val targetUrl = Uri.parse(targetUrl)
            .buildUpon()
            .clearQuery()
            .build()
            .toString()
        dataSource.writeFields(targetUrl = targetUrl, fields = fields)
    }

    /**
     * Accepts a flat JSON object of string values. For example, {"zip":"100"} gives one field
     * whose itemKey is zip.
     */
    suspend fun saveFields(targetUrl: String, json: String) {
        val fields = convert(json)
        saveFields(targetUrl = targetUrl, fields = fields)
    }

    suspend fun loadFields(targetUrl: String): List<WebFormAutoCompleteField> {
        val url = Uri.parse(targetUrl)
            .buildUpon()
            .clearQuery()
            .build()
            .toString()
        val allDataSource = dataSource.read()
        for (key in allDataSource.keys) {
            if (YLUri(context = context, originalUrl = key).isSameOriginAndPathOnAccountType(url) || url.startsWith(key)) {
                return allDataSource.getOrDefault(key, emptyList())
            }
        }
        // When no key matches, the result is an empty list, not null.
        return emptyList()
    }

    /**
     * Each account of this app's package type holds one target: its name is the URL or an
     * encrypted URL, and its password is the encrypted field JSON.
     */
    suspend fun migration() {
        val accountType = context.packageName
        val source = accountManager.getAccountsByType(accountType).toList()
        if (source.isEmpty()) {
            return
        }
        val accountList = source.map {
            // Names that do not start with http are treated as encrypted. When one decrypts, the
            // account is recreated under the plain URL with the same password and the old account
            // is removed. A name that does not decrypt is kept as it is.
            if (!it.name.startsWith("http")) {
                val decryptedName = decryptValue(overrideUrlKey, it.name)
                if (decryptedName != null) {
                    val newAccount = Account(decryptedName, accountType)
                    accountManager.addAccountExplicitly(newAccount, accountManager.getPassword(it), null)
                    accountManager.removeAccount(it, null, null, null)
                    newAccount
                } else {
                    it
                }
            } else {
                it
            }
        }
        accountList.forEach {
            val json = accountManager.getPassword(it)
            // Fields are written under the account name as it stands, with no query stripping. A
            // password that does not decrypt is skipped.
            decryptValue(credentialJsonKey, json)?.let { blowFailFieldsJson ->
                val fields = convert(blowFailFieldsJson)
                dataSource.writeFields(targetUrl = it.name, fields = fields)
            }
        }
        // Every listed account is removed afterwards, whether or not its fields were migrated.
        accountList.forEach {
            accountManager.removeAccount(it, null, null, null)
        }
    }

    suspend fun saveSettings(items: List<WebFormAutoCompleteSetting.Item>) {
        items.forEach { item ->
            val targetUrl = item.targetUrl
            // Only itemKey and value are copied from each setting field. Saving goes through
            // saveFields, so the query is stripped here as well.
            val fields = item.fields.map { WebFormAutoCompleteField(itemKey = it.itemKey, value = it.value) }
            this@WebFormAutoCompleteRepository.saveFields(targetUrl = targetUrl, fields = fields)
        }
    }

    companion object {
        private fun convert(json: String): List<WebFormAutoCompleteField> {
            // Gson parses into Map<String, String>, so top-level values must be strings. Each
            // entry becomes one field, in map order.
            val fieldsMap: Map<String, String> =
                YLGsonUtil.gson().fromJson(json, object : TypeToken<Map<String, String>>() {}.type)
            return fieldsMap.map { WebFormAutoCompleteField(itemKey = it.key, value = it.value) }
        }

        /**
         * URL セーフな Base64 の値を AES で復号した文字列を返します。
         * 復号に失敗した場合や結果が空の場合は null を返します。
         */
        private fun decryptValue(secret: String, value: String): String? {
            try {
                // The key is the raw UTF-8 bytes of the secret, so AES accepts it only at 16, 24
                // or 32 bytes. Any other length throws InvalidKeyException, a
                // GeneralSecurityException, and the method returns null.
                val decodeSecret = secret.toByteArray(Charsets.UTF_8)
                // Malformed Base64 throws IllegalArgumentException, which also ends in null.
                val decodeValue = Base64.decode(value, Base64.URL_SAFE or Base64.NO_WRAP)
                // An empty key or value skips the cipher and gives an empty array, which the check
                // below turns into null.
                val decrypted = if (decodeValue == null || decodeSecret.isEmpty() || decodeValue.isEmpty()) {
                    byteArrayOf()
                } else {
                    val secretKeySpec = SecretKeySpec(decodeSecret, "AES")
                    val cipher = Cipher.getInstance("AES")
                    cipher.init(Cipher.DECRYPT_MODE, secretKeySpec)
                    cipher.doFinal(decodeValue)
                }
                if (decrypted.isNotEmpty()) {
                    return String(decrypted, Charsets.UTF_8)
                }
            } catch (e: GeneralSecurityException) {
                e.message
            } catch (e: IllegalArgumentException) {
                e.message
            }
            return null
        }
    }
}
