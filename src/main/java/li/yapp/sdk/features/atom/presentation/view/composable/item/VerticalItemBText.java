package li.yapp.sdk.features.atom.presentation.view.composable.item;

import androidx.compose.ui.node.e_2$a;

import b2.c0_2;

import com.google.crypto.tink.shaded.protobuf.k1_2;

import d2.e_2$a_2$a;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemBViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomTextKt;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.ModifierExtKt;

import x0.b3_2;
import x0.f0_2;
import x0.f0_2$b;
import x0.f2_2;

/* Composable content laying out the two texts of a vertical item B in a column. */
public final class VerticalItemBText extends il.n_2 implements Function2 {
    /**
     * Captured blueprint supplying both texts, their appearances and margins.
     */
    public final VerticalItemBViewBlueprint $blueprint;

    public VerticalItemBText(VerticalItemBViewBlueprint verticalItemBViewBlueprint) {
        super(2);
        this.$blueprint = verticalItemBViewBlueprint;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        x0.j_2 composer = (x0.j_2) composerValue;
        // Skips the content when nothing changed and the composer may skip.
        if ((((Number) changedValue).intValue() & 11) != 2 || !composer.g()) {
            f0_2$b composerMarker = f0_2.a_5;
            androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.g.q(androidx.compose.foundation.layout.g.d(androidx.compose.ui.e_2.a_2.c));
            // Group keys opened here must be closed in reverse order by the end calls below;
            // removing either side unbalances the composer.
            composer.s(-483455358);
            // Column measure policy built from the vertical arrangement and horizontal alignment
            // passed in.
            c0_2 measurePolicy = m0.m_2.a(m0.b_2.c, j1.a_2.a_3.m, composer);
            composer.s(-1323940314);
            int currentCompositeKeyHash = k1_2.k(composer);
            f2_2 currentCompositeLocalMap = composer.k();
            d2.e_2.O.getClass();
            e_2$a constructor = d2.e_2.a_2.b_4;
            e1.a_2 materialized = b2.r_2.b(modifier);
            // The node can only be emitted into the expected applier type; any other applier ends
            // composition with an exception.
            if (!(composer.h() instanceof x0.d_2)) {
                k1_2.m();
                throw null;
            }
            composer.z();
            // First composition creates the layout node; later ones reuse the existing node.
            if (composer.d()) {
                composer.A(constructor);
            } else {
                composer.l();
            }
            // Measure policy and local map are written to the node on every pass so updates reach
            // it.
            b2.p_2.n(composer, measurePolicy, d2.e_2.a_2.f_4);
            b2.p_2.n(composer, currentCompositeLocalMap, d2.e_2.a_2.e_4);
            e_2$a_2$a setCompositeKeyHash = d2.e_2.a_2.i;
            // The key hash is stored only when the node is new or the stored hash differs,
            // avoiding redundant writes.
            if (composer.d() || !il.l_2.a(composer.u(), currentCompositeKeyHash)) {
                a6.b_2.g(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
            }
            // Applies the modifier-derived content before the children are emitted.
            materialized.invoke(new b3_2(composer), composer, 0);
            composer.s(2058660585);
            VerticalItemBViewBlueprint verticalItemBViewBlueprint = this.$blueprint;
            // Each text fills its width, then gets the blueprint's own margin as padding, so
            // margins stay per line. Text 1 is emitted above text 2.
            AtomTextKt.AtomText(ModifierExtKt.padding(androidx.compose.foundation.layout.g.d(androidx.compose.ui.e_2.a_2.c), verticalItemBViewBlueprint.getTextView1Margin()), verticalItemBViewBlueprint.getText1Appearance(), verticalItemBViewBlueprint.getText1(), composer, 0, 0);
            AtomTextKt.AtomText(ModifierExtKt.padding(androidx.compose.foundation.layout.g.d(androidx.compose.ui.e_2.a_2.c), verticalItemBViewBlueprint.getTextView2Margin()), verticalItemBViewBlueprint.getText2Appearance(), verticalItemBViewBlueprint.getText2(), composer, 0, 0);
            // Closes the groups and the node in reverse of the opening order: inner group, node,
            // then the two outer groups.
            composer.F();
            composer.n();
            composer.F();
            composer.F();
            return Unit.INSTANCE;
        }
        // Skip branch: the previous column is kept as is.
        composer.B();
        return Unit.INSTANCE;
    }
}
