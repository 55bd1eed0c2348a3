/*
 * Each class adapts the untyped ComposableBuilder.Content call to one item blueprint type: it
 * checks the blueprint with is, which smart-casts it, and hands it with the modifier and
 * AtomInterface to the matching composable. A blueprint of any other type throws
 * InvalidParameterException during composition, so pairing a builder with the wrong blueprint
 * shows up as an exception instead of a blank item. The builders hold no state except
 * VideoItemAViewBuilder, which keeps the ExoPlayerInstancePool given at construction and passes it
 * to every video item it draws. EmptyItemViewBuilder forwards only the blueprint's message.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.*
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.EmptyItem
import li.yapp.sdk.features.atom.presentation.view.composable.item.*
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * The items' UIs, one builder per item blueprint, as the block builders draw theirs.
 */
internal class CardItemAViewBuilder : ComposableBuilder {
    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface) {
        // The type check both guards and smart-casts, so CardItemA receives a
        // CardItemAViewBlueprint without an explicit cast.
        if (blueprint is CardItemAViewBlueprint) CardItemA(modifier, blueprint, atomInterface) else throw InvalidParameterException("CardItemAViewBuilder only supports CardItemAViewBlueprint.")
    }
}

/**
 * Same check-and-delegate shape as CardItemAViewBuilder; only the blueprint type and the
 * composable differ.
 */
internal class CardItemBViewBuilder : ComposableBuilder {
    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface) {
        if (blueprint is CardItemBViewBlueprint) CardItemB(modifier, blueprint, atomInterface) else throw InvalidParameterException("CardItemBViewBuilder only supports CardItemBViewBlueprint.")
    }
}

internal class CardItemCViewBuilder : ComposableBuilder {
    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface) {
        if (blueprint is CardItemCViewBlueprint) CardItemC(modifier, blueprint, atomInterface) else throw InvalidParameterException("CardItemCViewBuilder only supports CardItemCViewBlueprint.")
    }
}

/**
 * The horizontal item builders follow the same pattern, and the caller's modifier is passed on
 * untouched, so sizing stays with the block that places the item.
 */
internal class HorizontalItemAViewBuilder : ComposableBuilder {
    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface) {
        if (blueprint is HorizontalItemAViewBlueprint) HorizontalItemA(modifier, blueprint, atomInterface) else throw InvalidParameterException("HorizontalItemAViewBuilder only supports HorizontalItemAViewBlueprint.")
    }
}

internal class HorizontalItemBViewBuilder : ComposableBuilder {
    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface) {
        if (blueprint is HorizontalItemBViewBlueprint) HorizontalItemB(modifier, blueprint, atomInterface) else throw InvalidParameterException("HorizontalItemBViewBuilder only supports HorizontalItemBViewBlueprint.")
    }
}

internal class HorizontalItemCViewBuilder : ComposableBuilder {
    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface) {
        if (blueprint is HorizontalItemCViewBlueprint) HorizontalItemC(modifier, blueprint, atomInterface) else throw InvalidParameterException("HorizontalItemCViewBuilder only supports HorizontalItemCViewBlueprint.")
    }
}

internal class VerticalItemAViewBuilder : ComposableBuilder {
    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface) {
        if (blueprint is VerticalItemAViewBlueprint) VerticalItemA(modifier, blueprint, atomInterface) else throw InvalidParameterException("VerticalItemAViewBuilder only supports VerticalItemAViewBlueprint.")
    }
}

/**
 * Matches only VerticalItemBViewBlueprint, the image-plus-two-texts variant; a
 * VerticalItemCViewBlueprint has the same fields plus a third text but is a different class, so it
 * throws here.
 */
internal class VerticalItemBViewBuilder : ComposableBuilder {
    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface) {
        if (blueprint is VerticalItemBViewBlueprint) VerticalItemB(modifier, blueprint, atomInterface) else throw InvalidParameterException("VerticalItemBViewBuilder only supports VerticalItemBViewBlueprint.")
    }
}

internal class VerticalItemCViewBuilder : ComposableBuilder {
    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface) {
        if (blueprint is VerticalItemCViewBlueprint) VerticalItemC(modifier, blueprint, atomInterface) else throw InvalidParameterException("VerticalItemCViewBuilder only supports VerticalItemCViewBlueprint.")
    }
}

/**
 * Handles the image-free two-text variant; its blueprint has no imageUri, so nothing image-related
 * reaches the composable.
 */
internal class VerticalItemDViewBuilder : ComposableBuilder {
    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface) {
        if (blueprint is VerticalItemDViewBlueprint) VerticalItemD(modifier, blueprint, atomInterface) else throw InvalidParameterException("VerticalItemDViewBuilder only supports VerticalItemDViewBlueprint.")
    }
}

/**
 * Three-text, image-free variant; a VerticalItemDViewBlueprint sent here throws even though its
 * fields are a subset of this one's.
 */
internal class VerticalItemEViewBuilder : ComposableBuilder {
    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface) {
        if (blueprint is VerticalItemEViewBlueprint) VerticalItemE(modifier, blueprint, atomInterface) else throw InvalidParameterException("VerticalItemEViewBuilder only supports VerticalItemEViewBlueprint.")
    }
}

internal class ImageItemAViewBuilder : ComposableBuilder {
    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface) {
        if (blueprint is ImageItemAViewBlueprint) ImageItemA(modifier, blueprint, atomInterface) else throw InvalidParameterException("ImageItemAViewBuilder only supports ImageItemAViewBlueprint.")
    }
}

internal class TextItemAViewBuilder : ComposableBuilder {
    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface) {
        if (blueprint is TextItemAViewBlueprint) TextItemA(modifier, blueprint, atomInterface) else throw InvalidParameterException("TextItemAViewBuilder only supports TextItemAViewBlueprint.")
    }
}

/**
 * The pool is the only dependency a builder holds, so one builder instance hands the same pool to
 * all the video items it draws.
 */
internal class VideoItemAViewBuilder(private val exoPlayerInstancePool: ExoPlayerInstancePool) : ComposableBuilder {
    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface) {
        // VideoItemA is the one item composable here that takes an extra argument, the pool,
        // placed before AtomInterface.
        if (blueprint is VideoItemAViewBlueprint) VideoItemA(modifier, blueprint, exoPlayerInstancePool, atomInterface) else throw InvalidParameterException("VideoItemAViewBuilder only supports VideoItemAViewBlueprint.")
    }
}

internal class EmptyItemViewBuilder : ComposableBuilder {
    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface) {
        // EmptyItem gets only the modifier and the message string, not atomInterface, so an empty
        // item sends no events from here.
        if (blueprint is EmptyItemViewBlueprint) EmptyItem(modifier, blueprint.message) else throw InvalidParameterException("EmptyItemViewBuilder only supports EmptyItemViewBlueprint.")
    }
}
