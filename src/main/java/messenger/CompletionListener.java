/*
 * Cleans up once a registered request's task completes, however it ends: the entry under the
 * stored key is dropped from the registry's map and the pending timeout future is cancelled.
 */
package messenger;

import java.util.concurrent.ScheduledFuture;

import tasks.OnCompleteListener;
import tasks.TaskResult;

public final class CompletionListener implements OnCompleteListener {

    public final RequestRegistry client;
    public final String key;
    public final ScheduledFuture timeoutFuture;

    public CompletionListener(RequestRegistry requests, String key, ScheduledFuture timeoutFuture) {
        super();
        this.client = requests;
        this.key = key;
        this.timeoutFuture = timeoutFuture;
    }

    @Override
    public final void onComplete(TaskResult task) {
        RequestRegistry requests = this.client;
        String key = this.key;
        ScheduledFuture timeout = this.timeoutFuture;
        synchronized (requests.requests) {
            requests.requests.remove(key);
        }
        // Passing false lets a timeout task that is already running finish instead of interrupting
        // it.
        timeout.cancel(false);
    }
}
