/*
 * Handler whose handle method takes a non-null value and declares TaskException.
 */
package app.dispatch2;

import androidx.annotation.NonNull;

import app.tasks2.TaskException;

public final class StubHandler {
    @NonNull
    public final Object handle(@NonNull Object value) throws TaskException {
        throw null;
    }
}
