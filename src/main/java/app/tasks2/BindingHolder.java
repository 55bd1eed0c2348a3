/*
 * Subclass of AbstractHolder that adds a public, mutable target field.
 */
package app.tasks2;

import androidx.annotation.NonNull;

public final class BindingHolder extends AbstractHolder {
    public n0_2 target;

    public final void b(@NonNull n0_2 target) {
        throw null;
    }
}
