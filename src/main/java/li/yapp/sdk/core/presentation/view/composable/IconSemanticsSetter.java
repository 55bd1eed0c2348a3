/*
 * Semantics block that tags its receiver so tests can find it, shared as one stateless INSTANCE
 * built when the class loads.
 */
package li.yapp.sdk.core.presentation.view.composable;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * セマンティクスのプロパティに "icon" を設定するラムダ。
 */
public final class IconSemanticsSetter extends Lambda implements Function1 {
    public static final IconSemanticsSetter INSTANCE;

    public final Object invoke(Object v) {
        SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver)v;
        // A null receiver throws here before any property is set.
        Intrinsics.checkNotNullParameter(semanticsPropertyReceiver, "$this$semantics");
        // Sets the test tag "icon" on the receiver that was passed in.
        SemanticsPropertiesKt.setTestTag(semanticsPropertyReceiver, "icon");
        return Unit.INSTANCE;
    }

        static {
              IconSemanticsSetter something = new IconSemanticsSetter();
              INSTANCE = something;
          }

    public IconSemanticsSetter() {
        // Arity 1, because the receiver is the single argument.
        super(1);
    }

    }
