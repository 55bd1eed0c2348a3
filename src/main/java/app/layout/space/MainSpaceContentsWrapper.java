/*
 * Holds every argument of one MainSpaceContents call. When invoked with a composer, it calls
 * MainSpaceContents again with those same values. Only the composer differs between calls. The
 * modifier, state, groups, the three content callbacks and both flag words are fixed at
 * construction.
 */
package app.layout.space;

import androidx.compose.ui.Modifier;

import hl.o_2;

import il.n_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.atom.presentation.entity.block.BlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.group.GroupViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.ItemViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceKt;
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceState;

import app.codec.sg_2;

public final class MainSpaceContentsWrapper extends n_2 implements Function2 {

    public final Modifier modifier;

    public final MainSpaceState state;

    public final List<GroupViewBlueprint> groups;

    /**
     * Each content callback takes its blueprint, a Modifier, the x0.j_2 composer and an Integer.
     */
    public final o_2<GroupViewBlueprint, Modifier, x0.j_2, Integer, Unit> groupContent;

    public final o_2<BlockViewBlueprint, Modifier, x0.j_2, Integer, Unit> blockContent;

    public final o_2<ItemViewBlueprint, Modifier, x0.j_2, Integer, Unit> itemContent;

    /**
     * Not forwarded as stored: bit 0 is set before the value goes through sg_2.y.
     */
    public final int changedFlags;

    /**
     * Forwarded unchanged.
     */
    public final int defaultFlags;

    public MainSpaceContentsWrapper(Modifier modifier, MainSpaceState state, List<? extends GroupViewBlueprint> groups,
            o_2<? super GroupViewBlueprint, ? super Modifier, ? super x0.j_2, ? super Integer, Unit> groupContent,
            o_2<? super BlockViewBlueprint, ? super Modifier, ? super x0.j_2, ? super Integer, Unit> blockContent,
            o_2<? super ItemViewBlueprint, ? super Modifier, ? super x0.j_2, ? super Integer, Unit> itemContent,
            int changedFlags, int defaultFlags) {
        super(2);
        this.modifier = modifier;
        this.state = state;
        this.groups = (List<GroupViewBlueprint>) groups;
        this.groupContent = (o_2<GroupViewBlueprint, Modifier, x0.j_2, Integer, Unit>) groupContent;
        this.blockContent = (o_2<BlockViewBlueprint, Modifier, x0.j_2, Integer, Unit>) blockContent;
        this.itemContent = (o_2<ItemViewBlueprint, Modifier, x0.j_2, Integer, Unit>) itemContent;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object index) {

        x0.j_2 runtimeComposer = (x0.j_2) composer;

        // For example, stored flags of 6 become 7 before sg_2.y receives them.
        int changed =
                sg_2.y(
                        changedFlags | 1);

        MainSpaceKt._access$MainSpaceContents(
                modifier,
                state,
                groups,
                groupContent,
                blockContent,
                itemContent,
                runtimeComposer,
                changed,
                defaultFlags
        );

        return Unit.INSTANCE;
    }
}
