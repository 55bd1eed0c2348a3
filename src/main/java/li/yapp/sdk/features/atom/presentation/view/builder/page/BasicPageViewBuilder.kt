package li.yapp.sdk.features.atom.presentation.view.builder.page

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import javax.inject.Provider
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.page.BasicPageViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.page.BasicPage
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * [BasicPageViewBlueprint] に対応した [BasicPage] をインスタンス化する View Builder です。
 *
 * この [BasicPage] で呼び出される [MainSpace] などの他の Composable はその子 View と呼ばれ、
 * 子孫 View である [Item] も含めて、ユーザーは [ComposableBuilder] の Binding を追加・差し替え
 * することで本 View のカスタマイズが可能となっています。
 */
class BasicPageViewBuilder(
    builders: Map<Class<out @JvmSuppressWildcards ViewBlueprint>, @JvmSuppressWildcards Provider<ComposableBuilder>>
) : ComposableBuilder {
    /**
     * Keyed by blueprint class; this builder reads the map and never changes it.
     */
    private val builders = builders

    /**
     * @param blueprint MUST CAST TO [BasicPageViewBlueprint]. :P
     * @param modifier [BasicPage] に手動で適用する [Modifier] を指定します。
     */
    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface) {
        // Any other blueprint type throws InvalidParameterException instead of drawing nothing.
        val basicPageViewBlueprint = blueprint as? BasicPageViewBlueprint
            ?: throw InvalidParameterException("BasicPageViewBuilder only supports BasicPageViewBlueprint.")

        // Child builders are looked up by the blueprint's exact runtime class, so a subclass
        // without its own binding is not matched. If no builder is bound, nothing is drawn for
        // that child, with no placeholder. Provider.get() runs on each composition of the child.
        BasicPage(
            modifier = modifier,
            blueprint = basicPageViewBlueprint
        ) { blueprint, modifier ->
            builders[blueprint.javaClass]?.get()?.Content(
                blueprint = blueprint,
                modifier = modifier,
                atomInterface = atomInterface
            )
        }
    }
}
