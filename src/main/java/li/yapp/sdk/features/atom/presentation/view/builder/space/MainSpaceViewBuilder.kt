/*
 * Renders a MainSpaceViewBlueprint by handing it to MainSpace together with three factory lambdas
 * for groups, blocks and items. The block and item factories look up a ComposableBuilder in the
 * injected map by the blueprint's runtime class and call its Content with the same atomInterface.
 * When no builder is bound, they show EmptyItem with the unknown block and item message. Vertical
 * groups and grid blocks match first and render nothing here; any other group shows EmptyItem
 * without a lookup.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.space

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import java.security.InvalidParameterException
import javax.inject.Provider
import li.yapp.sdk.R
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.GridBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.group.VerticalGroupViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.space.MainSpaceViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.EmptyItem
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpace
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * [MainSpaceViewBlueprint] に対応した [MainSpace] をインスタンス化する View Builder です。
 *
 * この [MainSpace] で呼び出される [Block] などの他の Composable も含めて、ユーザーは
 * [ComposableBuilder] の Binding を追加・差し替えすることで本 View のカスタマイズが可能となっています。
 */
class MainSpaceViewBuilder(
    builders: Map<Class<out @JvmSuppressWildcards ViewBlueprint>, @JvmSuppressWildcards Provider<ComposableBuilder>>
) : ComposableBuilder {
    /**
     * Keys are exact classes because lookups use blueprint.javaClass, so a subclass of a bound
     * blueprint type finds no entry unless it is bound itself.
     */
    private val builders = builders

    /**
     * @param blueprint MUST CAST TO [MainSpaceViewBlueprint]. :P
     * @param modifier [MainSpace] に手動で適用する [Modifier] を指定します。
     */
    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface) {
        // Any blueprint that is not a MainSpaceViewBlueprint makes the safe cast yield null, which
        // throws InvalidParameterException instead of rendering.
        val mainSpaceViewBlueprint = blueprint as? MainSpaceViewBlueprint
            ?: throw InvalidParameterException("MainSpaceViewBuilder only supports MainSpaceViewBlueprint.")

        // Content returns Unit, so the elvis fallback to EmptyItem runs only when the map lookup
        // or the Provider yields null, not when a bound builder draws nothing.
        MainSpace(
            modifier = modifier,
            blueprint = mainSpaceViewBlueprint,
            groupFactory = { blueprint, modifier ->
                when (blueprint) {
                    is VerticalGroupViewBlueprint -> {
                        // Do nothing
                    }
                    else -> EmptyItem(modifier, stringResource(R.string.atom_message_unknown_block_and_item))
                }
            },
            blockFactory = { blueprint, modifier ->
                when (blueprint) {
                    is GridBlockViewBlueprint -> {
                        // Do nothing
                    }
                    else -> builders[blueprint.javaClass]?.get()?.Content(
                        blueprint = blueprint,
                        modifier = modifier,
                        atomInterface = atomInterface,
                    ) ?: EmptyItem(modifier, stringResource(R.string.atom_message_unknown_block_and_item))
                }
            },
            itemFactory = { blueprint, modifier ->
                builders[blueprint.javaClass]?.get()?.Content(
                    blueprint = blueprint,
                    modifier = modifier,
                    atomInterface = atomInterface,
                ) ?: EmptyItem(modifier, stringResource(R.string.atom_message_unknown_block_and_item))
            }
        )
    }
}
