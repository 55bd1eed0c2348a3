/*
 * Produces a point card blueprint whose only value is a flow of card states derived from the
 * block's data flow. Each Result is folded. Success data goes to mapToItem, which chooses a
 * loading, barcode, QR code, logged-out or error card from the data's kind and the item layout. A
 * failure becomes an error card carrying the server error string from Resources. Container values
 * come from the block's itemAppearance, while the logged-out message, both buttons and the error
 * text color take their appearance from the block's appearance.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block

import android.content.res.Resources
import java.security.InvalidParameterException
import kotlinx.coroutines.flow.map
import li.yapp.sdk.R
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.appearance.item.PointCardItemAppearance
import li.yapp.sdk.features.atom.domain.entity.block.PointCardBlock
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

/**
 * Maps a [PointCardBlock] to a [PointCardBlockViewBlueprint] whose item follows the block's data
 * flow. The item layout decides between the barcode and the QR code card; a failed fetch shows
 * the server error message.
 */
class PointCardBlockMapper(
    private val resources: Resources,
) : ViewBlueprintMapper {
    /**
     * Returns immediately, and fold runs on each emission after the item flow is collected.
     */
    override fun mapToBlueprint(atomObject: AtomObject, dataSourceAccessor: DataSourceAccessor): ViewBlueprint {
        // Any other AtomObject type is rejected with InvalidParameterException.
        if (atomObject !is PointCardBlock) throw InvalidParameterException("PointCardBlockMapper only supports PointCardBlock.")

        // A failed Result never reaches mapToItem; it becomes an Error card, so the card shows a
        // message for a failed fetch.
        return PointCardBlockViewBlueprint(
            item = dataSourceAccessor.buildDataFlow(atomObject).map { result ->
                result.fold(
                    onSuccess = { mapToItem(atomObject, it.get()) },
                    onFailure = {
                        mapToError(atomObject, resources.getString(R.string.point_card_message_server_error))
                    }
                )
            }
        )
    }

    /**
     * The when below has no else branch, so each data kind needs its own case here; Maintenance
     * and ServerError both reuse mapToError with the message they carry.
     */
    private fun mapToItem(block: PointCardBlock, data: PointCardBlock.Data): PointCardBlockViewBlueprint.Item {
        val appearance = block.itemAppearance
        // Shared by the barcode, QR code and logged-out cards; Loading and the error cards do not
        // use it.
        val container = PointCardBlockViewBlueprint.Container(
            background = appearance.background,
            border = appearance.border,
            margin = appearance.margin,
            padding = appearance.padding,
            cornerRadius = appearance.cornerRadius,
            elevation = appearance.elevation,
        )
        // Nothing to show is drawn like loading, so no stale card appears.
        return when (data) {
            // Both kinds return the same Loading object, which carries no container or appearance.
            PointCardBlock.Data.Loading, PointCardBlock.Data.None -> PointCardBlockViewBlueprint.Item.Loading
            is PointCardBlock.Data.Login -> {
                // Built once and handed to whichever code layout is chosen below.
                val pointText = PointCardBlockViewBlueprint.PointText(
                    appearance = appearance.pointText,
                    pointText = data.pointText,
                    pointUnitText = data.pointUnitText,
                )
                // Empty accessory texts are left out.
                val accessoryTexts = listOf(
                    data.accessoryText1,
                    data.accessoryText2,
                    data.accessoryText3,
                    data.accessoryText4,
                    data.accessoryText5,
                ).filter { it.isNotEmpty() }.map {
                    // Every kept text uses the single accessoryText appearance and keeps its
                    // order; for example, "A", "", "C", "", "" give two entries, A then C.
                    PointCardBlockViewBlueprint.AccessoryText(appearance.accessoryText, it)
                }
                // The item layout, not the data, picks the code type: the same barcodeText becomes
                // a barcode drawn with data.barcodeType and codeTextHidden, or a QR code that uses
                // neither.
                when (appearance) {
                    is PointCardItemAppearance.BarcodeLayout -> PointCardBlockViewBlueprint.Item.Barcode(
                        container = container,
                        barcode = PointCardBlockViewBlueprint.Item.Barcode.BarcodeData(
                            code = data.barcodeText,
                            codeType = data.barcodeType,
                            size = appearance.codeSize,
                            textHidden = appearance.codeTextHidden,
                        ),
                        pointText = pointText,
                        accessoryTexts = accessoryTexts,
                        action = data.action,
                        eventTracking = data.actionEventTracking,
                    )
                    is PointCardItemAppearance.QRCodeLayout -> PointCardBlockViewBlueprint.Item.QRCode(
                        container = container,
                        qrCode = PointCardBlockViewBlueprint.Item.QRCode.QRCodeData(
                            text = data.barcodeText,
                            size = appearance.codeSize,
                        ),
                        pointText = pointText,
                        accessoryTexts = accessoryTexts,
                        action = data.action,
                        eventTracking = data.actionEventTracking,
                    )
                }
            }
            is PointCardBlock.Data.NoLogin -> PointCardBlockViewBlueprint.Item.NoLogin(
                container = container,
                imageUri = data.imageUri,
                imageAspectRatio = data.imageAspectRatio,
                imageAction = data.imageAction,
                imageEventTracking = data.imageActionEventTracking,
                message = PointCardBlockViewBlueprint.Item.NoLogin.Message(data.text, block.appearance.noLoginText),
                button1 = PointCardBlockViewBlueprint.ButtonData(
                    text = data.button1Text,
                    appearance = block.appearance.noLoginButton1,
                    action = data.button1Action,
                    eventTracking = data.button1ActionEventTracking,
                ),
                button2 = PointCardBlockViewBlueprint.ButtonData(
                    text = data.button2Text,
                    appearance = block.appearance.noLoginButton2,
                    action = data.button2Action,
                    eventTracking = data.button2ActionEventTracking,
                ),
            )
            is PointCardBlock.Data.Error.Maintenance -> mapToError(block, data.message)
            is PointCardBlock.Data.Error.ServerError -> mapToError(block, data.message)
        }
    }

    /**
     * Builds the error card used for failed fetches and for Maintenance and ServerError data.
     * Unlike the other cards, it has no padding, action or event tracking, and its text color
     * comes from the block appearance.
     */
    private fun mapToError(block: PointCardBlock, message: String): PointCardBlockViewBlueprint.Item.Error {
        // Background, border, margin, corners and elevation come from the item appearance,
        // matching the container of a normal card.
        val appearance = block.itemAppearance
        return PointCardBlockViewBlueprint.Item.Error(
            background = appearance.background,
            border = appearance.border,
            margin = appearance.margin,
            cornerRadius = appearance.cornerRadius,
            elevation = appearance.elevation,
            textColor = block.appearance.errorTextColor,
            message = message,
        )
    }
}
