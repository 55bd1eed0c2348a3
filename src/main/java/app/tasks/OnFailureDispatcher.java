/*
 * Passes only unsuccessful task completions to a failure listener, running the delivery through
 * the executor given at construction; successful tasks are ignored.
 */
package app.tasks;

import java.util.concurrent.Executor;

import app.apicore.FailureRunnable;
import taskimpl.Task;

public final class OnFailureDispatcher<ResultT> implements TaskListener<ResultT> {
    public final Object lock = new Object();
    public final Executor executor;
    public final OnFailureListener listener;

    public OnFailureDispatcher(Executor executor, OnFailureListener failureListener) {
        this.executor = executor;
        this.listener = failureListener;
    }

    @Override
    public final void onComplete(Task task) {
        if (!task.isSuccessful()) {
            synchronized (lock) {
                // A null listener drops the failure before anything is handed to the executor.
                if (listener == null) {
                    return;
                }
            }
            executor.execute(new FailureRunnable(2, this, task));
        }
    }
}
