/*
 * Holds one shared EventHandler per event type, so producers and collectors anywhere reach the
 * same stream.
 */
package li.yapp.sdk.event

object EventSingleton {
  val savedFavorites = EventHandler<YLFavoriteSaveDoneEvent>()
  val closedTelreTorDialog = EventHandler<YLCloseTelreTorDialogEvent>()
  val clickedTelreTor = EventHandler<YLTelreTorClickEvent>()
  val usedCoupon = EventHandler<YLCouponUsedEvent>()
  val reloadFragment = EventHandler<YLReloadFragmentEvent>()
}
