/*
 * Chains a follow-up after a messenger call. A failed task, or a successful one whose result
 * bundle is null or lacks the "google.messenger" key, is returned unchanged. Otherwise the stored
 * data is registered again, and that new task, continued on the shared executor, becomes the
 * result.
 */
package messenger;

import android.os.Bundle;

import executors.ExecutorHolder;
import tasks.Continuation;
import tasks.TaskResult;

public final class ContinuationTask implements Continuation {

    public final RequestRegistry requests;
    public final Bundle data;

    public ContinuationTask(RequestRegistry requests, Bundle data) {
        super();
        this.requests = requests;
        this.data = data;
    }

    @Override
    public final Object then(TaskResult task) {
        TaskResult result;
        RequestRegistry requests = this.requests;
        boolean successful = task.isSuccessful();
        Bundle bundle;
        result = !successful ? task : ((bundle = (Bundle) task.getResult()) == null || !bundle.containsKey("google.messenger")) ? task : requests.register(this.data).continueWith(Runnable::run, ExecutorHolder.executor);
        return result;
    }
}
