package li.yapp.sdk.features.atom.presentation.view.composable.block;

import androidx.compose.ui.node.e_2$a;

import b2.c0_2;
import b2.p_2;
import b2.r_2;

import com.google.crypto.tink.shaded.protobuf.k1_2;

import d2.e_2$a_2$a;

import f5.m_2;

import il.l_2;
import il.n_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import li.yapp.sdk.features.atom.presentation.entity.block.VideoPlayerBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideoKt;
import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerState;
import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerStateKt;

import rc.d0_2;

import x0.b3_2;
import x0.f0_2;
import x0.f0_2$b;
import x0.f2_2;
import x0.j_2$a_2$a;
import x0.u1_2;
import x0.y0_2;

/**
 * Composable body of the video block: a box sized by the video aspect ratio, holding the video
 * once a player exists.
 */
public final class VideoPlayerBlockContent extends n_2 implements hl.n_2 {
    public final VideoPlayerBlockViewBlueprint $blueprint;
    public final u1_2<m_2> $playerState;

    public VideoPlayerBlockContent(VideoPlayerBlockViewBlueprint videoPlayerBlockViewBlueprint, u1_2<m_2> mutableStateHolder) {
        super(3);
        this.$blueprint = videoPlayerBlockViewBlueprint;
        this.$playerState = mutableStateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        m0.h_2 atomContainer = (m0.h_2) obj;
        x0.j_2 composer = (x0.j_2) obj2;
        int changedFlags = ((Number) obj3).intValue();
        l_2.f(atomContainer, "$this$AtomContainer");
        // Mask 81 with result 16 means nothing changed, so the body is skipped when the composer
        // allows it.
        if ((changedFlags & 81) == 16 && composer.g()) {
            composer.B();
            return Unit.INSTANCE;
        }
        f0_2$b defaults = f0_2.a_5;
        androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.c;
        androidx.compose.ui.e_2 fillMaxSize = androidx.compose.foundation.layout.g.d(modifierCompanion);
        VideoPlayerBlockViewBlueprint videoPlayerBlockViewBlueprint = this.$blueprint;
        androidx.compose.ui.e_2 aspectRatio = androidx.compose.foundation.layout.b_2.a(fillMaxSize,
                videoPlayerBlockViewBlueprint.getAppearance().getVideoAspectRatio().getWidthRatio());
        composer.s(733328855);
        c0_2 boxMeasurePolicy = m0.f_2.c(j1.a_2.a_3.a, false, composer);
        composer.s(-1323940314);
        int compositeKeyHash = k1_2.k(composer);
        f2_2 currentCompositionLocalMap = composer.k();
        d2.e_2.O.getClass();
        e_2$a constructor = d2.e_2.a_2.b_4;
        e1.a_2 materialize = r_2.b(aspectRatio);
        // The layout node can only be emitted under the expected applier type; anything else fails
        // here.
        if (!(composer.h() instanceof x0.d_2)) {
            k1_2.m();
            throw null;
        }
        // Create a new layout node when inserting, otherwise reuse the current one.
        composer.z();
        if (composer.d()) {
            composer.A(constructor);
        } else {
            composer.l();
        }
        p_2.n(composer, boxMeasurePolicy, d2.e_2.a_2.f_4);
        p_2.n(composer, currentCompositionLocalMap, d2.e_2.a_2.e_4);
        e_2$a_2$a setCompositeKeyHash = d2.e_2.a_2.i;
        // The key hash is only written on insert or when it differs from the stored value, which
        // saves needless node updates.
        if (composer.d() || !l_2.a(composer.u(), Integer.valueOf(compositeKeyHash))) {
            a6.b_2.g(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
        }
        materialize.invoke(new b3_2(composer), composer, Integer.valueOf(0));
        composer.s(2058660585);
        m_2 videoPlayerLambda0 = VideoPlayerKt._access$VideoPlayer$lambda$0(this.$playerState);
        composer.s(1528396660);
        // Nothing is drawn inside the box until the player is available; the box alone keeps the
        // block's size.
        if (videoPlayerLambda0 != null) {
            composer.s(-105070375);
            Object rememberedValue = composer.u();
            j_2$a_2$a empty = x0.j_2.a_2.a;
            if (rememberedValue == empty) {
                // The visible flag starts false, so playback cannot begin before the first
                // visibility report.
                rememberedValue = d0_2.q(Boolean.FALSE);
                composer.m(rememberedValue);
            }
            u1_2 mutableStateHolder = (u1_2) rememberedValue;
            composer.F();
            androidx.compose.ui.e_2 videoModifier = androidx.compose.foundation.layout.b_2.a(androidx.compose.foundation.layout.g.d(modifierCompanion),
                    videoPlayerBlockViewBlueprint.getAppearance().getVideoAspectRatio().getWidthRatio());
            composer.s(-105070058);
            Object rememberedValue2 = composer.u();
            // The listener is remembered once so the modifier keeps one stable callback across
            // recompositions.
            if (rememberedValue2 == empty) {
                rememberedValue2 = new VideoPlayerVisibilityUpdater(mutableStateHolder);
                composer.m(rememberedValue2);
            }
            Function1 visibilityListener = (Function1) rememberedValue2;
            composer.F();
            androidx.compose.ui.e_2 onActiveChanged = VideoPlayerKt._access$onActiveChanged(videoModifier, visibilityListener);
            AtomVideoKt.AtomVideo(onActiveChanged, videoPlayerLambda0, videoPlayerBlockViewBlueprint.getAppearance().getPlaceholder(),
                    videoPlayerBlockViewBlueprint.getPlaceholderImageUri(), composer, 4160);
            // These getters are called but their results are unused.
            videoPlayerBlockViewBlueprint.getAppearance().getFullScreenButtonHidden();
            videoPlayerBlockViewBlueprint.getAppearance().getSoundButtonHidden();
            // The scroll state is read from the local scrollable container, so this block must be
            // composed inside one.
            boolean scrollInProgress = ((AtomScrollableContainerState) composer.t(AtomScrollableContainerStateKt.getLocalAtomScrollableContainerState()))
                    .isScrollInProgress();
            // Re-run the playback effect whenever visibility or scrolling changes.
            y0_2.c(((Boolean) mutableStateHolder.getValue()).booleanValue(), scrollInProgress,
                    new VideoPlayerScrollEffect(scrollInProgress, videoPlayerLambda0, mutableStateHolder, null), composer);
        }
        // These end calls close the groups opened above, innermost first; their number and order
        // must match the start calls.
        composer.F();
        composer.F();
        composer.n();
        composer.F();
        composer.F();
        return Unit.INSTANCE;
    }
}
