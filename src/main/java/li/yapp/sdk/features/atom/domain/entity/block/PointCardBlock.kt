/*
 * Defines a point card block whose content arrives asynchronously. dataFlowBuilder maps a flow of
 * RuntimeParameter sets to a flow of Result-wrapped Cacheable Data, so a failure and a successful
 * state travel in the same stream. optionalParameters holds RuntimeParameter subclasses as KClass
 * values, and appearance and itemAppearance hold the styling.
 */
package li.yapp.sdk.features.atom.domain.entity.block

import android.net.Uri
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.block.PointCardBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.PointCardItemAppearance
import li.yapp.sdk.features.point2.domain.value.CodeType

/**
 * ポイントカードブロック
 *
 * @property id ブロックID
 * @property appearance ブロックの見た目
 * @property itemAppearance アイテムの見た目
 */
data class PointCardBlock(
    override val id: String,
    override val appearance: PointCardBlockAppearance,
    val itemAppearance: PointCardItemAppearance,
    override val optionalParameters: List<KClass<out RuntimeParameter>>,
    override val dataFlowBuilder: (Flow<Set<RuntimeParameter>>) -> Flow<Result<Cacheable<Data>>>,
) : AsyncDataBlock<PointCardBlock.Data> {
    /**
     * Sealed, so a `when` over Data must cover Loading, Login, NoLogin, None and Error to be
     * exhaustive. Login carries point and barcode text, five accessory texts and one Action.
     * NoLogin carries an image and two buttons, each with its own Action and EventAnalytics pair.
     */
    sealed interface Data {
        /** データ取得中 */
        object Loading : Data

        /** ログイン済み */
        data class Login(
            val pointText: String,
            val pointUnitText: String,
            val barcodeText: String,
            val barcodeType: CodeType,
            val accessoryText1: String,
            val accessoryText2: String,
            val accessoryText3: String,
            val accessoryText4: String,
            val accessoryText5: String,
            val action: Action,
            val actionEventTracking: EventAnalytics,
        ) : Data

        /** 未ログイン */
        data class NoLogin(
            val imageUri: Uri,
            val imageAction: Action,
            val imageActionEventTracking: EventAnalytics,
            val imageAspectRatio: Ratio,
            val text: String,
            val button1Text: String,
            val button1Action: Action,
            val button1ActionEventTracking: EventAnalytics,
            val button2Text: String,
            val button2Action: Action,
            val button2ActionEventTracking: EventAnalytics,
        ) : Data

        /** なし */
        object None : Data

        /**
         * Groups Maintenance and ServerError, each with only a message string, so code can handle
         * any Error as one case or tell the two apart.
         */
        sealed interface Error : Data {
            /** メンテナンス中 */
            data class Maintenance(val message: String) : Error

            /** サーバーエラー */
            data class ServerError(val message: String) : Error
        }
    }
}
