/*
 * Carries user events from Atom screen composables to whatever implements event, such as a tapped
 * item's link action or a reload request.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel

import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics

/**
 * Atomの画面からViewModelへイベントを伝える窓口
 */
interface AtomInterface {

    /**
     * Called from click handlers such as the onClick of the vertical items.
     */
    fun event(event: Event)

    /**
     * Event is sealed, so a when over it needs no else branch.
     */
    sealed interface Event {
        /**
         * リンクのアクションを発火する
         *
         * @property action 発火するアクション
         * @property eventTracking 計測するイベント
         */
        data class LinkAction(
            val action: Action,
            val eventTracking: EventAnalytics
        ) : Event

        /** 画面を読み込み直す */
        object ReloadContent : Event
    }
}
