/*
 * Event payload for EventSingleton.clickedTelreTor; isCancelled defaults to false when omitted.
 */
package li.yapp.sdk.event

class YLTelreTorClickEvent (val isCancelled: Boolean = false)
