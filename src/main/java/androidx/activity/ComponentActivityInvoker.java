/*
 * Wraps a ComponentActivity as a no-argument function; invoke returns whatever the static
 * ComponentActivity.c yields for that activity.
 */
package androidx.activity;

import kotlin.jvm.functions.Function0;

public final class ComponentActivityInvoker implements Function0 {
    public final ComponentActivity activity;

    public ComponentActivityInvoker(ComponentActivity componentActivity) {
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return ComponentActivity.c(this.activity);
    }
}
