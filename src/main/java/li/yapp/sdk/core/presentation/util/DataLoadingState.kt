/*
 * Sealed states for loading data of type T: not started, in progress with a progress value, loaded
 * with data, or failed with a throwable. The failure message defaults to the throwable's localized
 * message, which may be null.
 */
package li.yapp.sdk.core.presentation.util

sealed class DataLoadingState<out T> {
    object Initial : DataLoadingState<Nothing>()
    data class Loading<out T>(val progress: Int = 0) : DataLoadingState<T>()
    data class Loaded<out T>(val data: T) : DataLoadingState<T>()
    data class Error<out T>(val throwable: Throwable, val message: String? = throwable.localizedMessage) : DataLoadingState<T>()
}
