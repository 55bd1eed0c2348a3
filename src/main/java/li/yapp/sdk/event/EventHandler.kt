package li.yapp.sdk.event

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * 種類別にイベントデータを送信します。
 * 初期化方法: val eventName = EventHandler<EventNameFavoriteSaveNDDOne>()
 *
 * 使い方：
 * データを送信する時は： eventName.produceEvent(data) で済んだ。
 * データを受信する時は：eventName.events.collect { it }
 *                  または eventname.events.map { it }
 *                  または eventname.events.flatMapConcat { it }
 * で対応の受信側に送れます。
 *
 */

class EventHandler<T> {

  /**
   * No replay buffer and no extra buffer, so emit suspends until every current collector takes the
   * value, and a value sent with no collector is lost.
   */
  private val mutableEvents = MutableSharedFlow<T>()
  private val sharedEvents = mutableEvents.asSharedFlow()
  val events: SharedFlow<T> get() = sharedEvents

  suspend fun produceEvent(value: T) {
    mutableEvents.emit(value)
  }
}
