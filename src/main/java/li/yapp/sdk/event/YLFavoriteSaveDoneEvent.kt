package li.yapp.sdk.event

/**
 * Sent after favorites were added or removed, so lists showing them reload.
 */
class YLFavoriteSaveDoneEvent
