package li.yapp.sdk.core.presentation.view.composable;

import h2.b0_2;
import h2.v_2;
import h2.y_2;

import il.l_2;
import il.n_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * セマンティクスのプロパティに "icon" を設定するラムダ。
 */
public final class IconSemanticsSetter extends n_2 implements Function1 {
    public static final IconSemanticsSetter INSTANCE;

    public final Object invoke(Object v) {
        b0_2 semanticsPropertyReceiver = (b0_2)v;
        l_2.f(semanticsPropertyReceiver, "$this$semantics");
        // Writes the string "icon" through the semantics property at index 11 of y_2.a, on the
        // receiver that was passed in.
        v_2.r.a(semanticsPropertyReceiver, y_2.a[11], "icon");
        return Unit.INSTANCE;
    }

        static {
              // A single shared instance. The lambda holds no state, so it can be reused.
              IconSemanticsSetter something = new IconSemanticsSetter();
              INSTANCE = something;
          }

    public IconSemanticsSetter() {
        super(1);
    }

    }
