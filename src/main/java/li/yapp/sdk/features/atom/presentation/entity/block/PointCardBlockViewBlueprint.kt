/*
 * Describes a point card block whose whole state comes from the item flow; each emission replaces
 * the card with one state. Item is sealed, so a when over Loading, NoLogin, Barcode, QRCode and
 * Error can be exhaustive with no else branch. NoLogin, Barcode and QRCode share Container for
 * their frame, while Error carries its own frame fields and a plain text color. PointText,
 * AccessoryText and ButtonData are reused across the states and pair text with its appearance.
 */
package li.yapp.sdk.features.atom.presentation.entity.block

import android.net.Uri
import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Button
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.item.PointCardItemAppearance
import li.yapp.sdk.features.point2.domain.value.CodeType

/**
 * ポイントカードブロック
 *
 * @property item 非同期に取得するカードの状態
 */
data class PointCardBlockViewBlueprint(
    val item: Flow<Item>,
) : BlockViewBlueprint {

    /**
     * The card shows exactly one of these states.
     */
    sealed interface Item {
        /** データ取得中 */
        object Loading : Item

        /** 未ログイン */
        data class NoLogin(
            val container: Container,
            val imageUri: Uri,
            val imageAspectRatio: Ratio,
            val imageAction: Action,
            val imageEventTracking: EventAnalytics,
            val message: Message,
            val button1: ButtonData,
            val button2: ButtonData,
        ) : Item {
            /**
             * Text shown to a user who is not logged in, together with its Text appearance.
             */
            data class Message(
                val text: String,
                val appearance: Text,
            )
        }

        /** ログイン済み(バーコード) */
        data class Barcode(
            val container: Container,
            val barcode: BarcodeData,
            val pointText: PointText,
            val accessoryTexts: List<AccessoryText>,
            val action: Action,
            val eventTracking: EventAnalytics,
        ) : Item {
            /**
             * The code string to encode, its CodeType, its display size and a textHidden flag.
             */
            data class BarcodeData(
                val code: String,
                val codeType: CodeType,
                val size: PointCardItemAppearance.Size,
                val textHidden: Boolean,
            )
        }

        /** ログイン済み(QRコード) */
        data class QRCode(
            val container: Container,
            val qrCode: QRCodeData,
            val pointText: PointText,
            val accessoryTexts: List<AccessoryText>,
            val action: Action,
            val eventTracking: EventAnalytics,
        ) : Item {
            /**
             * Holds only the text and the size; unlike BarcodeData it has no code type or
             * textHidden flag.
             */
            data class QRCodeData(
                val text: String,
                val size: PointCardItemAppearance.Size,
            )
        }

        /** エラー */
        data class Error(
            val background: Background,
            val border: Border,
            val margin: RectDp,
            val cornerRadius: Dp,
            val elevation: Dp,
            val textColor: Int,
            val message: String,
        ) : Item
    }

    /**
     * カードの枠
     */
    data class Container(
        val background: Background,
        val border: Border,
        val margin: RectDp,
        val padding: RectDp,
        val cornerRadius: Dp,
        val elevation: Dp,
    )

    /**
     * @property pointText ポイント
     * @property pointUnitText ポイントの単位
     */
    data class PointText(
        val appearance: PointCardItemAppearance.PointText,
        val pointText: String,
        val pointUnitText: String,
    )

    /**
     * One extra line of text under the code; a card's accessoryTexts list may be empty.
     */
    data class AccessoryText(
        val appearance: PointCardItemAppearance.AccessoryText,
        val text: String,
    )

    /**
     * Used for the two NoLogin buttons; each button has its own action and tracked event.
     */
    data class ButtonData(
        val text: String,
        val appearance: Button,
        val action: Action,
        val eventTracking: EventAnalytics,
    )
}
