/*
 * Describes how a point card item is drawn. A sealed interface declares the shared card, code,
 * point and accessory text settings, and two data classes implement it. Because the interface is
 * sealed, a when over it can cover both layouts without an else branch, so adding a third layout
 * makes such checks fail to compile until they handle it.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance.item

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.Text

/**
 * ポイントカードのアイテムに対する外見
 *
 * The barcode and QR code layouts carry the same properties; the type alone decides which code is
 * drawn.
 */
sealed interface PointCardItemAppearance : Appearance {
    /** カード全体の背景 */
    val background: Background

    /** カード全体の縁 */
    val border: Border

    /** カードの外側の余白 */
    val margin: RectDp

    /** カードの内側の余白 */
    val padding: RectDp

    /** 角の丸み */
    val cornerRadius: Dp

    /** z方向の加算 */
    val elevation: Dp

    /** コードの大きさ */
    val codeSize: Size

    /** コードの下に番号を表示しない */
    val codeTextHidden: Boolean

    /** ポイントの表示 */
    val pointText: PointText

    /** 付加テキストの表示 */
    val accessoryText: AccessoryText

    /**
     * Barcode variant. Two instances with equal fields are equal, but never equal to a
     * QRCodeLayout holding the same values, because data class equality also compares the class.
     */
    data class BarcodeLayout(
        override val background: Background,
        override val border: Border,
        override val margin: RectDp,
        override val padding: RectDp,
        override val cornerRadius: Dp,
        override val elevation: Dp,
        override val codeSize: Size,
        override val codeTextHidden: Boolean,
        override val pointText: PointText,
        override val accessoryText: AccessoryText,
    ) : PointCardItemAppearance

    /**
     * QR code variant. Switching between variants means passing every field to the other
     * constructor, because copy always returns the same class.
     */
    data class QRCodeLayout(
        override val background: Background,
        override val border: Border,
        override val margin: RectDp,
        override val padding: RectDp,
        override val cornerRadius: Dp,
        override val elevation: Dp,
        override val codeSize: Size,
        override val codeTextHidden: Boolean,
        override val pointText: PointText,
        override val accessoryText: AccessoryText,
    ) : PointCardItemAppearance

    /**
     * @property alignment ポイント表示の横方向の配置
     * @property text ポイントのテキスト
     * @property unitText 単位のテキスト
     * @property margin ポイント表示の外側の余白
     */
    data class PointText(
        val alignment: HorizontalAlignment,
        val text: Text,
        val unitText: Text,
        val margin: RectDp,
    )

    /**
     * 付加テキストの外見
     */
    data class AccessoryText(
        val background: Background,
        val border: Border,
        val margin: RectDp,
        val padding: RectDp,
        val cornerRadius: Dp,
        val elevation: Dp,
        val text: Text,
    )

    /**
     * Three code sizes in declared order. Their ordinal and compareTo follow this order, so
     * reordering the entries changes both.
     */
    enum class Size {
        Small,
        Medium,
        Large
    }
}
