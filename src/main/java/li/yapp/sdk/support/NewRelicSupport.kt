/*
 * Starts the New Relic agent with a token taken from string resources, then copies later SKU,
 * ActivationCode and UDID updates from YLDefaultManager into New Relic attributes and the user id.
 * Every agent call goes through the NewRelicSdk interface: the one-argument constructor uses
 * DEFAULT, which forwards to NewRelic's static methods, while the primary constructor accepts any
 * other implementation. setup adds the update listener and dispose removes that same listener
 * object, so the two are meant to be called as a pair.
 */
package li.yapp.sdk.support

import android.content.Context
import com.newrelic.agent.android.NewRelic
import li.yapp.sdk.R
import li.yapp.sdk.config.YLDefaultManager

class NewRelicSupport(private val defaultManager: YLDefaultManager, private val sdk: NewRelicSdk) {

    /** 無指定の場合のコンストラクタで `NewRelic` の機能をそのまま使用 */
    constructor(defaultManager: YLDefaultManager) : this(defaultManager, NewRelicSdk.DEFAULT)

    companion object {
        /** New Relic attribute 名(SKU) */
        const val NEW_RELIC_ATTRIBUTE_SKU = "SKU"
        /** New Relic attribute 名(ActivationCode) */
        const val NEW_RELIC_ATTRIBUTE_ACTIVATION_CODE = "ActivationCode"
    }

    //// NewRelic関連処理 ////
    /**
     * UDID, SKU, ActivationCodeが変更された際に呼び出すリスナー
     */
    private val newRelicParamsUpdateListener = object : YLDefaultManager.ValueUpdateListener {
        // A null value is ignored entirely, leaving New Relic as it was. An empty SKU or
        // ActivationCode removes that attribute, but an empty UDID leaves the user id unchanged.
        // Items other than these three are ignored.
        override fun onValueUpdate(item: YLDefaultManager.Item, value: String?) {
            value?.let {
                if (item == YLDefaultManager.Item.SKU) { //SKUが値更新された場合、NewRelicに伝搬
                    if (it.isNotEmpty()) sdk.setAttribute(
                        NEW_RELIC_ATTRIBUTE_SKU,
                        it
                    ) else sdk.removeAttribute(NEW_RELIC_ATTRIBUTE_SKU)
                } else if (item == YLDefaultManager.Item.ActivationCode) { //ActivationCodeが値更新された場合、NewRelicに伝搬
                    if (it.isNotEmpty()) sdk.setAttribute(
                        NEW_RELIC_ATTRIBUTE_ACTIVATION_CODE,
                        it
                    ) else sdk.removeAttribute(NEW_RELIC_ATTRIBUTE_ACTIVATION_CODE)
                } else if (item == YLDefaultManager.Item.UDID) { //UDIDが値更新された場合、NewRelicに伝搬
                    if (it.isNotEmpty()) {
                        sdk.setUserId(it)
                    }
                }
            }
        }
    }

    fun setup(context: Context) {
        // The token comes from the app's newrelic_token string resource.
        val token: String = context.getString(R.string.newrelic_token)
        // The agent is started before the listener is added, so every attribute call the listener
        // makes comes after start.
        sdk.withApplicationToken(token).start(context)

        // 登録アプリ固有NewRelicのアトリビュートの設定を行う
        defaultManager.valueUpdateListeners.add(newRelicParamsUpdateListener)
    }

    /**
     * 破棄処理
     */
    fun dispose() {
        // リスナーから削除
        defaultManager.valueUpdateListeners.remove(newRelicParamsUpdateListener)
    }

    /**
     * `NewRelic` で必要なスタティックメソッドをラップしたラッパー
     */
    interface NewRelicSdk {
        /**
         * Returns the NewRelic builder so that start can be chained onto it, as setup does.
         */
        fun withApplicationToken(token: String): NewRelic
        fun removeAttribute(name: String): Boolean
        fun setAttribute(name: String, value: String): Boolean
        fun setUserId(id: String): Boolean

        companion object {
            /**
             * Each method passes its arguments unchanged to the static NewRelic method of the same
             * name and returns that method's result.
             */
            val DEFAULT: NewRelicSdk = object : NewRelicSdk {
                override fun withApplicationToken(token: String): NewRelic = NewRelic.withApplicationToken(token)
                override fun removeAttribute(name: String): Boolean = NewRelic.removeAttribute(name)
                override fun setAttribute(name: String, value: String): Boolean = NewRelic.setAttribute(name, value)
                override fun setUserId(id: String): Boolean = NewRelic.setUserId(id)
            }
        }
    }
}
