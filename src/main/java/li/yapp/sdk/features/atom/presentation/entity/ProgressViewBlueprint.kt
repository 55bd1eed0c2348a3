package li.yapp.sdk.features.atom.presentation.entity

/**
 * 読み込み中画面
 */
object ProgressViewBlueprint : ViewBlueprint
