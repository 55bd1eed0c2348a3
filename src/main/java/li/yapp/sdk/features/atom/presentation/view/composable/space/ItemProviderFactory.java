/*
 * Supplies a factory that builds an AtomSpaceItemProvider. The provider gets the current item
 * list, the density, the group, block and item content callbacks, and a ContentSizeReporter
 * wrapping the shared MainSpaceState.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.space;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import li.yapp.sdk.features.atom.presentation.entity.block.BlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.group.GroupViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.ItemViewBlueprint;

import app.layout.space.ContentSizeReporter;

public final class ItemProviderFactory extends Lambda implements Function0 {
    public final Function4<BlockViewBlueprint, Modifier, Composer, Integer, Unit> $blockContent;
    public final Function4<GroupViewBlueprint, Modifier, Composer, Integer, Unit> $groupContent;
    public final State<List<AtomSpaceItemProvider.Item>> $itemsState;
    public final Function4<ItemViewBlueprint, Modifier, Composer, Integer, Unit> $itemContent;
    public final Density $measurer;
    public final MainSpaceState $state;

    /**
     * itemsState is passed in as a MutableState but is only read, through the State-typed field.
     */
    public ItemProviderFactory(Density measurer, Function4 groupContent, Function4 blockContent, Function4 itemContent, MutableState itemsState, MainSpaceState mainSpaceState) {
        super(0);
        this.$measurer = measurer;
        this.$groupContent = groupContent;
        this.$blockContent = blockContent;
        this.$itemContent = itemContent;
        this.$itemsState = itemsState;
        this.$state = mainSpaceState;
    }

    @Override
    public final Object invoke() {
        // The items state is read on every call, so each call returns a new provider holding the
        // list current at that moment. Nothing is cached between calls.
        return new AtomSpaceItemProvider((List<AtomSpaceItemProvider.Item>) this.$itemsState.getValue(), this.$measurer, this.$groupContent, this.$blockContent, this.$itemContent, new ContentSizeReporter(this.$state));
    }
}
