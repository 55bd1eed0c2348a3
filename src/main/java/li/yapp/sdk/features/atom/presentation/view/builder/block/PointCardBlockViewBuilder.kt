/*
 * Renders a remote point-card block by collecting the blueprint's item flow as Compose state and
 * choosing one of five composables from the current item variant. Each new emission recomposes
 * Content and can switch the visible view. Until the first emission, the loading view is shown.
 * Any blueprint of another type makes the builder throw.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.block

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardBarcode
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardError
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardLoading
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardNoLogin
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardQRCode
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * RemotePointCard blockのUIを構築するBuilder
 *
 * itemの状態によってUIを構築する
 *
 */
internal class PointCardBlockViewBuilder : ComposableBuilder {

    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface
    ) {
        if (blueprint is PointCardBlockViewBlueprint) {
            // The initial value of Loading drives the first composition before the flow emits.
            // Because this is a delegated property, it is read once into uiState below so the when
            // branches can smart-cast it.
            val item by blueprint.item.collectAsState(initial = PointCardBlockViewBlueprint.Item.Loading)

            // Loading is matched by equality, while the other branches are type checks that hand
            // the narrowed item to its composable. Only the NoLogin, Barcode and QRCode views
            // receive atomInterface.
            when(val uiState = item) {
                PointCardBlockViewBlueprint.Item.Loading -> PointCardLoading(modifier)
                is PointCardBlockViewBlueprint.Item.NoLogin -> PointCardNoLogin(modifier, uiState, atomInterface)
                is PointCardBlockViewBlueprint.Item.Barcode -> PointCardBarcode(modifier, uiState, atomInterface)
                is PointCardBlockViewBlueprint.Item.QRCode -> PointCardQRCode(modifier, uiState, atomInterface)
                is PointCardBlockViewBlueprint.Item.Error -> PointCardError(modifier, uiState)
            }
        } else {
            // The exception is thrown during composition, so the caller must route only
            // PointCardBlockViewBlueprint to this builder.
            throw InvalidParameterException("PointCardBlockViewBuilder only supports PointCardBlockViewBlueprint.")
        }
    }
}
