package li.yapp.sdk.features.atom.presentation.view.composable.item;

import androidx.compose.ui.node.e_2$a;

import b2.c0_2;

import com.google.crypto.tink.shaded.protobuf.k1_2;

import d2.e_2$a_2$a;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemEViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomTextKt;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.ModifierExtKt;

import x0.b3_2;
import x0.f0_2;
import x0.f0_2$b;
import x0.f2_2;

/* Composable content laying out the three texts of a vertical item E in a column. */
public final class VerticalItemEText extends il.n_2 implements Function2 {
    /**
     * Captured blueprint supplying all three texts, their appearances and margins.
     */
    public final VerticalItemEViewBlueprint $blueprint;

    public VerticalItemEText(VerticalItemEViewBlueprint verticalItemEViewBlueprint) {
        super(2);
        this.$blueprint = verticalItemEViewBlueprint;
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
            // The key hash is stored only when the node is new or the stored hash differs.
            if (composer.d() || !il.l_2.a(composer.u(), currentCompositeKeyHash)) {
                a6.b_2.g(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
            }
            materialized.invoke(new b3_2(composer), composer, 0);
            composer.s(2058660585);
            VerticalItemEViewBlueprint verticalItemEViewBlueprint = this.$blueprint;
            // Texts 1 to 3 are stacked top to bottom in this order, each padded by its own margin
            // from the blueprint.
            AtomTextKt.AtomText(ModifierExtKt.padding(androidx.compose.foundation.layout.g.d(androidx.compose.ui.e_2.a_2.c), verticalItemEViewBlueprint.getTextView1Margin()), verticalItemEViewBlueprint.getText1Appearance(), verticalItemEViewBlueprint.getText1(), composer, 0, 0);
            AtomTextKt.AtomText(ModifierExtKt.padding(androidx.compose.foundation.layout.g.d(androidx.compose.ui.e_2.a_2.c), verticalItemEViewBlueprint.getTextView2Margin()), verticalItemEViewBlueprint.getText2Appearance(), verticalItemEViewBlueprint.getText2(), composer, 0, 0);
            AtomTextKt.AtomText(ModifierExtKt.padding(androidx.compose.foundation.layout.g.d(androidx.compose.ui.e_2.a_2.c), verticalItemEViewBlueprint.getTextView3Margin()), verticalItemEViewBlueprint.getText3Appearance(), verticalItemEViewBlueprint.getText3(), composer, 0, 0);
            // Closes the groups and the node in reverse of the opening order.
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
