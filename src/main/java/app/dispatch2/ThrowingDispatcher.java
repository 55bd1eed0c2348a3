/*
 * Declares bind, which takes a Provider whose subclasses must return a non-null PendingTask from
 * provide, and may raise TaskException.
 */
package app.dispatch2;

import androidx.annotation.NonNull;

import app.tasks2.TaskException;

public final class ThrowingDispatcher {
    @NonNull
    public final void bind(@NonNull Provider provider) throws TaskException {
        throw null;
    }

    public static abstract class Provider {
        @NonNull
        public abstract PendingTask provide();
    }
}
