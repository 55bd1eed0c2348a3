package li.yapp.sdk.features.webview.presentation.view

class HttpHeaderFieldFromPreferencesType : wg.a_2<Map<String, String>>()
