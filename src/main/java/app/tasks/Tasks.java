/*
 * Blocks the caller until a task finishes, then returns its result or throws ExecutionException
 * wrapping the task's exception.
 */
package app.tasks;

import androidx.annotation.NonNull;

import java.util.concurrent.ExecutionException;

import taskimpl.Task;

public final class Tasks {
    public static <ResultT> ResultT await(@NonNull Task task) throws ExecutionException, InterruptedException {
        // A null task is rejected before any lock is taken.
        if (task == null) {
            throw new NullPointerException("Task must not be null");
        }

        boolean done;
        synchronized (task.lock) {
            done = task.done;
        }
        // An already finished task is answered at once, without registering any listener.
        if (done) {
            if (task.isSuccessful()) {
                return (ResultT) task.getResult();
            }
            Exception exception;
            synchronized (task.lock) {
                exception = (Exception) task.exception;
            }
            throw new ExecutionException(exception);
        } else {
            // Block until either dispatcher sees the task complete.
            BlockingListener blocking = new BlockingListener();
            // Both dispatchers share one latch; only the one matching the outcome counts it down,
            // and the direct executor does so on whichever thread dispatches the queue.
            DirectExecutor executor = TaskExecutors.directExecutor;
            ((TaskQueue) task.queue).addListener(new OnSuccessDispatcher(executor, blocking));
            task.dispatch();
            ((TaskQueue) task.queue).addListener(new OnFailureDispatcher(executor, blocking));
            task.dispatch();
            // Waits with no timeout; an interrupt surfaces as InterruptedException.
            blocking.latch.await();

            if (task.isSuccessful()) {
                return (ResultT) task.getResult();
            }
            Exception exception;
            synchronized (task.lock) {
                exception = (Exception) task.exception;
            }
            throw new ExecutionException(exception);
        }
    }
}
