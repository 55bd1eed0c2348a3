/*
 * Composable body that lays out a horizontal row holding the point unit text, an 8 dp spacer and
 * the point value text, each aligned on Baselines.PRIMARY. The row's padding comes from the margin
 * of qrCode's own point text with its horizontal sides reversed. The row's arrangement, colours,
 * fonts and sizes come from the separately captured pointText. Node creation, measure policy,
 * locals and the key hash are written to the composer before the children are emitted, and the
 * group calls are closed at the end in a fixed order.
 */
package app.pointcard2;

import androidx.compose.foundation.layout.WithAlignmentLineElement;
import androidx.compose.foundation.layout.g;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.e_2$a;

import b2.Baselines;
import b2.BoundsUtils;
import b2.HorizontalLine;
import b2.LayoutMaterializer;
import b2.LayoutPolicy;

import com.google.crypto.tink.shaded.protobuf.k1_2;

import d2.KeyHashSetter;
import d2.UiNode;

import e1.ComposableContent;

import j1.LayoutAlignment;

import j2.TextStyling;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.core.domain.util.Dp;
import li.yapp.sdk.core.domain.util.DpKt;
import li.yapp.sdk.core.domain.util.Sp;
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.FontExtKt;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.HorizontalAlignmentExtKt;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.ModifierExtKt;

import m0.Arrangement;
import m0.RowMeasurePolicies;

import o2.FontStyle;

import u2.HorizontalTextAlign;
import u2.TextDirectionMode;

import v0.TextComposables;

import ve.LifecycleScopes;

import androidx.compose.runtime.Composer;
import x0.ComposableDefaults;
import x0.ComposableDefaultsBuilder;
import x0.LocalsMap;
import x0.NodeApplier;
import x0.NodeUpdater;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import af.ViewFinder;

import a6.CompositeKeyHashes;

public final class PointCardPointTextContent extends Lambda implements Function2 {
    public final PointCardBlockViewBlueprint.Item.QRCode qrCode;
    /**
     * Source of the arrangement and the text styling. It is a separate field from
     * qrCode.getPointText(), which supplies only the padding.
     */
    public final PointCardBlockViewBlueprint.PointText pointText;

    public PointCardPointTextContent(PointCardBlockViewBlueprint.Item.QRCode qrCode, PointCardBlockViewBlueprint.PointText pointText) {
        super(2);
        this.qrCode = qrCode;
        this.pointText = pointText;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The mask 11 keeps bits 0, 1 and 3 of the flags. The else branch runs only when that
        // result is 2 and composer.g() is true. For example, flags 2 gives 2 & 11 = 2, which may
        // take the else branch, while flags 3 gives 3, so the body always runs.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.g()) {
            ComposableDefaultsBuilder defaults = ComposableDefaults.DEFAULTS;
            Modifier.Companion modifierCompanion = Modifier.Companion.c;
            Modifier paddedModifier = ModifierExtKt.padding(g.q(g.d(modifierCompanion)), this.qrCode.getPointText().getAppearance().getMargin().reverseHorizontal());
            PointCardBlockViewBlueprint.PointText pointText = this.pointText;
            // The alignment is reversed before it is mapped to a Compose horizontal arrangement,
            // so the arrangement mirrors the configured alignment.
            Arrangement.Horizontal composeArrangementHorizontal = HorizontalAlignmentExtKt.getComposeArrangementHorizontal(pointText.getAppearance().getAlignment().reverse());
            // Row layout: measure policy, node creation and content groups
            composer.s(693286680);
            // Children are aligned to TOP on the vertical axis, but the baseline elements on both
            // texts override this for the texts.
            LayoutPolicy measurePolicy = RowMeasurePolicies.rowMeasurePolicy(composeArrangementHorizontal, LayoutAlignment.Defaults.TOP, composer);
            // This and the other composer.s calls at 187 and 212 make three, matched by the three
            // composer.F calls at the end. Keep their number and order in step when editing.
            composer.s(-1323940314);
            int keyHash = k1_2.k(composer);
            LocalsMap localsMap = composer.k();
            UiNode.DEFAULTS.getClass();
            e_2$a nodeConstructor = UiNode.Defaults.CONSTRUCTOR;
            ComposableContent content = LayoutMaterializer.materialize(paddedModifier);
            // The applier must be a NodeApplier. If it is not, k1_2.m() runs, and then throw null
            // raises a NullPointerException, so no node is emitted.
            if (!(composer.h() instanceof NodeApplier)) {
                k1_2.m();
                throw null;
            }
            composer.z();
            if (composer.d()) {
                composer.A(nodeConstructor);
            } else {
                composer.l();
            }
            // The measure policy and locals are written on both branches above, whether or not the
            // node was just created.
            BoundsUtils.update(composer, measurePolicy, UiNode.Defaults.SET_MEASURE_POLICY);
            BoundsUtils.update(composer, localsMap, UiNode.Defaults.SET_LOCALS);
            KeyHashSetter keyHashSetter = UiNode.Defaults.SET_KEY_HASH;
            // The key hash is written only when composer.d() is true or the stored value differs.
            // For example, a stored 42 with keyHash 42 and d() false skips the write.
            if (composer.d() || !Intrinsics.areEqual(composer.u(), Integer.valueOf(keyHash))) {
                CompositeKeyHashes.apply(keyHash, composer, keyHash, keyHashSetter);
            }
            // The content materialized from the padded modifier is invoked before the child texts
            // are emitted.
            content.invoke(new NodeUpdater(composer), composer, 0);
            composer.s(2058660585);
            Modifier unitModifier = g.r(modifierCompanion, null, 3);
            HorizontalLine baseline = Baselines.PRIMARY;
            // The unit text takes its colour, style and weight from the main text font but its
            // size from the unitText font, so only its size can differ. Its style is copied from
            // the composer's LOCAL_TEXT_STYLE.
            TextComposables.text(pointText.getPointUnitText(), unitModifier.then(new WithAlignmentLineElement(baseline)), ViewFinder.colorOf(pointText.getAppearance().getText().getFont().getColor()), Sp.getComposeSp_XSAIIZE(pointText.getAppearance().getUnitText().getFont().getSize_Y_1eIUA()), new FontStyle(FontExtKt.getFontStyle(pointText.getAppearance().getText().getFont())), FontExtKt.getFontWeight(pointText.getAppearance().getText().getFont()), null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyling.copy(16711679, 0L, 0L, 0L, null, (TextStyling) composer.t(TextComposables.LOCAL_TEXT_STYLE), null, null, new TextDirectionMode(4)), composer, 0, 0, 65472);
            // A fixed 8 dp gap separates the unit text from the point value.
            LifecycleScopes.spacer(g.o(modifierCompanion, Dp.getComposeDp_D9Ej5fM(DpKt.getDp(8))), composer, 0);
            Modifier pointModifier = g.s(modifierCompanion);
            // The point value uses the main text font size. Because both texts carry the same
            // baseline element, they line up on one baseline even when their sizes differ.
            TextComposables.text(pointText.getPointText(), pointModifier.then(new WithAlignmentLineElement(baseline)), ViewFinder.colorOf(pointText.getAppearance().getText().getFont().getColor()), Sp.getComposeSp_XSAIIZE(pointText.getAppearance().getText().getFont().getSize_Y_1eIUA()), new FontStyle(FontExtKt.getFontStyle(pointText.getAppearance().getText().getFont())), FontExtKt.getFontWeight(pointText.getAppearance().getText().getFont()), null, 0L, null, new HorizontalTextAlign(6), 0L, 0, false, 0, 0, null, TextStyling.copy(16711679, 0L, 0L, 0L, null, (TextStyling) composer.t(TextComposables.LOCAL_TEXT_STYLE), null, null, new TextDirectionMode(4)), composer, 0, 0, 64960);
            composer.F();
            composer.n();
            composer.F();
            composer.F();
        } else {
            // The skip path taken under the condition at 180, emitting no row.
            composer.B();
        }
        return Unit.INSTANCE;
    }
}
