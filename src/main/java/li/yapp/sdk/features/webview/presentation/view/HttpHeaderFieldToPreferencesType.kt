/*
 * Gson type token for Map<String, String>, identical to HttpHeaderFieldFromPreferencesType.
 */
package li.yapp.sdk.features.webview.presentation.view

import com.google.gson.reflect.TypeToken

class HttpHeaderFieldToPreferencesType : TypeToken<Map<String, String>>()
