/*
 * Event payload for EventSingleton.reloadFragment; showUpdateMessage defaults to false.
 */
package li.yapp.sdk.event

class YLReloadFragmentEvent(val showUpdateMessage: Boolean = false)
