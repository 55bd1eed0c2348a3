/*
 * Runs one continuation step. It applies the TaskCallback's continuation to the TaskRequest's
 * result. If that yields a Task, it attaches the same callback as success, failure and cancel
 * listener on Tasks.DIRECT, so the follow-up task's outcome reaches the callback. Any exception
 * thrown by the continuation ends the step at once with a failure or a cancel.
 */
package app.apicore;

import app.tasks.Executor;
import app.tasks.Task;
import app.tasks.TaskCallback;
import app.tasks.TaskException;
import app.tasks.TaskRequest;
import app.tasks.Tasks;

import java.util.concurrent.CancellationException;

/**
 * Runnable that executes task continuation logic with callback context and result forwarding.
 */
public final class ContinuationTask implements Runnable {

    public final Object callback;
    public final Object request;

    public ContinuationTask(Object callback, Object request) {
        this.callback = callback;
        this.request = request;
    }

    @Override
    public final void run() {
        Object callback = this.callback;

        Task task;
        try {
            task = ((TaskCallback) callback).continuation.apply(((TaskRequest) request).getResult());
        } catch (TaskException e) {
            // A TaskException that wraps an Exception reports that cause; any other TaskException
            // is reported as itself.
            if (e.getCause() instanceof Exception) {
                ((TaskCallback) callback).onFailure((Exception) e.getCause());
            } else {
                ((TaskCallback) callback).onFailure((Exception) e);
            }
            return;
        } catch (CancellationException e) {
            ((TaskCallback) callback).cancel();
            return;
        } catch (Exception e) {
            ((TaskCallback) callback).onFailure(e);
            return;
        }
        // A continuation that returns null is reported as a NullPointerException failure, so the
        // callback still gets an outcome.
        if (task == null) {
            ((TaskCallback) callback).onFailure(new NullPointerException("Continuation returned null"));
            return;
        } else {
            Executor executor = Tasks.DIRECT;
            TaskCallback taskCallback = (TaskCallback) callback;
            task.addOnSuccessListener(executor, taskCallback);
            task.addOnFailureListener(executor, taskCallback);
            task.addOnCanceledListener(executor, taskCallback);
        }

    }
}
