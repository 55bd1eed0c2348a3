/*
 * Chooses the error screen's button: go back, or run a reload callback.
 */
package li.yapp.sdk.core.presentation.extension

sealed class FragmentErrorViewAction {
  object BackToTheForward : FragmentErrorViewAction()

  data class Reload(
    val onReload: () -> Unit
  ) : FragmentErrorViewAction()
}
