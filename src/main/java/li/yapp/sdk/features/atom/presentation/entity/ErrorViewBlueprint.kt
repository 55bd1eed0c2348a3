package li.yapp.sdk.features.atom.presentation.entity

import li.yapp.sdk.core.presentation.extension.FragmentErrorViewErrorType

/**
 * エラー画面
 *
 * @property type エラーの種類
 */
data class ErrorViewBlueprint(
    val type: FragmentErrorViewErrorType
) : ViewBlueprint
