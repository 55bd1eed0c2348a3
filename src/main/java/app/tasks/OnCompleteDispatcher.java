/*
 * Forwards every task completion, successful or not, to its listener by handing a runnable to the
 * given executor, which decides the thread.
 */
package app.tasks;

import java.util.concurrent.Executor;

import app.apicore.CompleteRunnable;
import taskimpl.Task;

public final class OnCompleteDispatcher<ResultT> implements TaskListener<ResultT> {
    public final Object lock = new Object();
    public final Executor executor;
    public final OnCompleteListener<ResultT> listener;

    public OnCompleteDispatcher(MainThreadExecutor executor, OnCompleteListener<ResultT> onCompleteListener) {
        this.executor = executor;
        this.listener = onCompleteListener;
    }

    @Override
    public final void onComplete(Task task) {
        synchronized (lock) {
            // With no listener the completion is dropped and the executor is never called.
            if (listener == null) {
                return;
            }
        }
        executor.execute(new CompleteRunnable(3, this, task));
    }
}
