/*
 * Event payload for EventSingleton.closedTelreTorDialog; isCancelled defaults to false.
 */
package li.yapp.sdk.event

class YLCloseTelreTorDialogEvent (val isCancelled: Boolean = false)
