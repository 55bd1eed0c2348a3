package li.yapp.sdk.support

/**
 * WebViewのJavaScriptオブジェクト定義
 *
 * @property interfaceName JavaScript上のオブジェクト名
 * @property obj JavaScript上でオブジェクトにアクセスする際のインタフェースクラス
 */
data class ModuleWebViewJavascriptInterface(val interfaceName: String, val obj: Any)
