/*
 * Tracks outstanding BasePendingResults and TaskCompletionSources, each mapped to a Boolean, and
 * fails them in bulk with one Status. cancelAll copies each map under that map's own lock and then
 * fails the chosen entries outside both locks.
 */
package app.apicore;

import app.api.ApiStatusException;
import app.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Thread-safe registry tracking pending results and task completion sources so they can be
 * failed with a provided status.
 */
public final class PendingResultRegistry {

    /**
     * Weak keys let results that nobody references any more drop out of the registry. The
     * synchronized wrapper guards single calls, but copying or iterating still needs the map's
     * monitor.
     */
    public final Map<BasePendingResult, Boolean> pendingResults = Collections.synchronizedMap(new WeakHashMap<>());
    public final Map<TaskCompletionSource, Boolean> pendingCallbacks = Collections.synchronizedMap(new WeakHashMap<>());

    public final void cancelAll(boolean includeFlag, Status status) {
        final HashMap<BasePendingResult, Boolean> resultsCopy;

        // Copying while holding the map's monitor stops a concurrent put or remove from breaking
        // the copy. The results are then failed from the copies, so no lock is held while they are
        // completed.
        synchronized (pendingResults) {
            resultsCopy = new HashMap<>(pendingResults);
        }

        final HashMap<TaskCompletionSource, Boolean> callbacksCopy;
        synchronized (pendingCallbacks) {
            callbacksCopy = new HashMap<>(pendingCallbacks);
        }
        for (Map.Entry<BasePendingResult, Boolean> entry : resultsCopy.entrySet()) {
            // When includeFlag is false, only entries whose value is true are failed; when it is
            // true, every entry is failed. Completion sources get an ApiStatusException that
            // carries the same status.
            if (includeFlag || entry.getValue()) {
                ((BasePendingResult) entry.getKey()).c(status);
            }
        }
        for (Map.Entry<TaskCompletionSource, Boolean> entry2 : callbacksCopy.entrySet()) {
            if (includeFlag || entry2.getValue()) {
                ((TaskCompletionSource) entry2.getKey()).setException(new ApiStatusException(status));
            }
        }
    }
}
