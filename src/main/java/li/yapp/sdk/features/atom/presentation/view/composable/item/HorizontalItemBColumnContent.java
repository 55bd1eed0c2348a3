package li.yapp.sdk.features.atom.presentation.view.composable.item;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposableDefaults;
import androidx.compose.runtime.ComposableDefaultsBuilder;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.NodeUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;

import com.google.crypto.tink.shaded.protobuf.ComposablesSupport;

import composeutil.CompositeKeyHashUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemBViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomTextKt;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.ModifierExtKt;

/**
 * HorizontalItemB のテキストコンテンツを表示するコンポーザブルです。
 *
 * @param blueprint HorizontalItemB の Blueprint
 */
public final class HorizontalItemBColumnContent extends Lambda implements Function2 {

    /**
     * Holds the blueprint that supplies the two text sets stacked in the column.
     */
    public final HorizontalItemBViewBlueprint $blueprint;

    public HorizontalItemBColumnContent(HorizontalItemBViewBlueprint blueprint) {
        super(2);
        this.$blueprint = blueprint;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int i = ((Number) o1).intValue();
        // Skips the whole column only when the changed bits equal 2 under mask 11 and the composer
        // allows skipping.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposableDefaultsBuilder defaults = ComposableDefaults.BUILDER;
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            Modifier columnModifier = SizeKt.fillMaxWidth(companion);
            // Column のノードを生成し、測定ポリシー・コンポジションローカル・キーハッシュを設定します。
            composer.startReplaceableGroup(-483455358);
            // Children are stacked from the top and aligned to the start edge.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Companion.Start, composer);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesSupport.currentCompositeKeyHash(composer);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            LayoutNode.Factory constructor = ComposeUiNode.Companion.Constructor;
            ComposableLambda content = LayoutKt.materializerOf(columnModifier);
            // The node can only be emitted into an Applier; any other applier ends composition
            // with an error here.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesSupport.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new node is created only while inserting; on recomposition the existing node is
            // reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy);
            NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.SetResolvedCompositionLocals);
            ComposeUiNode.Companion.CompositeKeyHashSetter setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
            // The key hash is written when inserting or when it differs from the remembered value,
            // so an unchanged hash causes no update.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                CompositeKeyHashUpdater.apply(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            content.invoke(new SkippableUpdater(composer), composer, Integer.valueOf(0));
            // Every start call must be closed by its matching end call below, in reverse order, or
            // the composer's group structure breaks.
            composer.startReplaceableGroup(2058660585);
            // The two texts are emitted in order 1 then 2, so text 1 appears above text 2 in the
            // column.
            AtomTextKt.AtomText(ModifierExtKt.padding(SizeKt.fillMaxWidth(companion), this.$blueprint.getTextView1Margin()), this.$blueprint.getText1Appearance(), this.$blueprint.getText1(), composer, 0, 0);
            AtomTextKt.AtomText(ModifierExtKt.padding(SizeKt.fillMaxWidth(companion), this.$blueprint.getTextView2Margin()), this.$blueprint.getText2Appearance(), this.$blueprint.getText2(), composer, 0, 0);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
