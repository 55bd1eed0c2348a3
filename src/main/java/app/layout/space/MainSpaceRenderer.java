/*
 * Assembles the scrollable container for the main space and passes it, together with a
 * MeasureGroupsBlock, to x_2.b. The Modifier is built in this order: the given modifier, the
 * state's required modifier, db_2.n with the scroll behavior, the vertical a_2.b wrapper with a
 * remembered j0.e_2, and b_2.a with a remembered ViewportBoundsListener. If the changed flags
 * masked with 0xB equal 2 and composer.g() is true, only composer.B() runs instead.
 */
package app.layout.space;

import androidx.compose.ui.Modifier;

import g0.v0_2;

import h0.u_2;

import i0.c1_2;

import il.n_2;

import j0.i0_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.space.AtomSpaceItemProvider;
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceKt;
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceState;
import li.yapp.sdk.features.atom.presentation.view.composable.space.MeasureGroupsBlock;

import o0.x_2;

import tc.db_2;

import x0.f0_2;
import x0.t3_2;
import x0.u1_2;

public final class MainSpaceRenderer extends n_2 implements Function2 {

    public final Modifier modifier;

    public final MainSpaceState state;

    public final c1_2 scrollBehavior;

    /**
     * Passed on to each ViewportBoundsListener built here.
     */
    public final u1_2<n1.d_2> boundsState;

    public final t3_2<AtomSpaceItemProvider> itemProviderState;

    public final List<ViewBlueprint> blueprints;

    public final v2.c_2 constraints;

    public MainSpaceRenderer(Modifier modifier, MainSpaceState state, c1_2 scrollBehavior,
            u1_2<n1.d_2> boundsState, t3_2<AtomSpaceItemProvider> itemProviderState,
            List<? extends ViewBlueprint> blueprints, v2.c_2 constraints) {
        super(2);
        this.modifier = modifier;
        this.state = state;
        this.scrollBehavior = scrollBehavior;
        this.boundsState = boundsState;
        this.itemProviderState = itemProviderState;
        this.blueprints = (List<ViewBlueprint>) blueprints;
        this.constraints = constraints;
    }

    @Override
    public final Object invoke(Object o, Object changed) {

        x0.j_2 composer = (x0.j_2) o;

        // Changed 3 masks to 3, so it always builds. Changed 6 masks to 2, so it builds only when
        // composer.g() is false.
        if ((((Number) changed).intValue() & 0xB) != 2 ||
                !composer.g()) {

            f0_2.b marker = f0_2.a_5;

            Modifier base = modifier;

            Modifier required = state.getRequiredModifier$YappliSDK_release();

            Modifier combined = base.then(required);

            Modifier swipeable = db_2.n(
                    combined,
                    scrollBehavior);

            MainSpaceState spaceState = state;

            i0_2 orientation = i0_2.Vertical;

            c1_2 scrollBehaviorLocal = scrollBehavior;

            composer.s(1107739818);

            u_2 density = v0_2.a(composer);

            composer.s(1157296644);

            boolean densityChanged = composer.H(density);

            Object flingBehaviorObj = composer.u();

            x0.j_2.a_2.a local =
                    x0.j_2.a_2.a;

            // The j0.e_2 is rebuilt and stored with composer.m when composer.H(density) is true or
            // composer.u() returns the x0.j_2.a_2.a sentinel. Otherwise the earlier instance is
            // reused.
            if (densityChanged ||
                    flingBehaviorObj == local) {

                flingBehaviorObj = new j0.e_2(density);

                composer.m(flingBehaviorObj);
            }

            // Each s call in this method is paired with one later F call, closed innermost first.
            composer.F();

            j0.e_2 fling =
                    (j0.e_2) flingBehaviorObj;

            composer.F();

            Modifier scrollContainer =
                    androidx.compose.foundation.gestures.a_2.b(
                            swipeable,
                            spaceState,
                            orientation,
                            scrollBehaviorLocal,
                            true,
                            false,
                            fling,
                            null
                    );

            composer.s(1223834902);

            Object sizeListener =
                    composer.u();

            // Checked only against the sentinel with no input key, so unlike the j0.e_2, no change
            // of input rebuilds this listener.
            if (sizeListener == local) {

                sizeListener = new ViewportBoundsListener(boundsState);

                composer.m(sizeListener);
            }

            Function1 sizeListenerFunction = (Function1) sizeListener;

            composer.F();

            Modifier sizedContainer =
                    androidx.compose.ui.layout.b_2.a(
                            scrollContainer,
                            sizeListenerFunction
                    );

            // The item provider is read from itemProviderState here at call time, not captured at
            // construction.
            x_2.b(

                    MainSpaceKt._access$MainSpaceContents$lambda$3(itemProviderState),

                    sizedContainer,

                    null,

                    new MeasureGroupsBlock(
                            blueprints,
                            state,
                            constraints),

                    composer,

                    0,

                    4
            );
        } else {

            composer.B();
        }

        return Unit.INSTANCE;
    }
}
