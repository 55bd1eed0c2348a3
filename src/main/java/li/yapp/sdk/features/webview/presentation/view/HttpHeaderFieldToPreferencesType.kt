package li.yapp.sdk.features.webview.presentation.view

class HttpHeaderFieldToPreferencesType : wg.a_2<Map<String, String>>()
