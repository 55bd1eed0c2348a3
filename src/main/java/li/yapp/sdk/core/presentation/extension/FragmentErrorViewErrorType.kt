package li.yapp.sdk.core.presentation.extension

import androidx.annotation.StringRes
import li.yapp.sdk.R

/**
 * エラーViewに表示するエラーの種類
 */
enum class FragmentErrorViewErrorType(
    @StringRes val titleResId: Int,
    @StringRes val messageResId: Int,
) {
    NetworkError(R.string.fragment_error_view_network_error_title, R.string.fragment_error_view_network_error_message),
    ServerError(R.string.fragment_error_view_server_error_title, R.string.fragment_error_view_server_error_message),
}
