package li.yapp.sdk.features.shop.presentation.view.dialog

/**
 * One photo page: a tap on the photo or on the space around it goes to the callback.
 */
class YLPhotoViewModel(
    val imageUrl: String,
    private val callback: Callback
) {
    interface Callback {
        fun onImageClick()
        fun onOutsideClick()
    }

    fun onImageClick() {
        callback.onImageClick()
    }

    fun onOutsideClick() {
        callback.onOutsideClick()
    }
}
