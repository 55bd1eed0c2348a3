/*
 * Draws a carousel block and hands each of its children back to the shared builder registry. The
 * carousel composable lays out the blueprint's items. For every child it shows, it calls back with
 * that child's blueprint and modifier, and the matching builder then renders the child.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.block

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import javax.inject.Provider
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.block.Carousel
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Lookup uses the child's exact runtime class, so each blueprint class needs its own entry, and
 * the Provider is resolved again each time a child is drawn.
 */
internal class CarouselBlockViewBuilder(
    private val builders: Map<Class<out ViewBlueprint>, @JvmSuppressWildcards Provider<ComposableBuilder>>,
) : ComposableBuilder {
    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface) {
        // Only carousel blueprints are accepted, and anything else throws.
        val carouselBlockViewBlueprint = blueprint as? CarouselBlockViewBlueprint
            ?: throw InvalidParameterException("CarouselBlockViewBuilder only supports CarouselBlockViewBlueprint.")

        Carousel(
            modifier = modifier,
            blueprint = carouselBlockViewBlueprint,
        ) { childBlueprint, childModifier ->
            // Each child is drawn by the builder registered for its blueprint class, if any.
            builders[childBlueprint::class.java]?.get()?.Content(childBlueprint, childModifier, atomInterface)
        }
    }
}
