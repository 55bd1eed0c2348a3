package li.yapp.sdk.features.atom.presentation.entity

/**
 * 画面の構成要素を表示するための設計図の共通型
 *
 * Each blueprint class is drawn by the ComposableBuilder registered for exactly that class.
 */
interface ViewBlueprint
