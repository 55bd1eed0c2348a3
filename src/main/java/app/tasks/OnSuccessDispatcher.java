/*
 * Passes only successful task completions to a success listener, scheduling the delivery on the
 * executor given at construction; failed tasks are skipped.
 */
package app.tasks;

import java.util.concurrent.Executor;

import app.transport2.SuccessRunnable;
import taskimpl.Task;

public final class OnSuccessDispatcher<ResultT> implements TaskListener<ResultT> {
    public final Object lock = new Object();
    public final Executor executor;
    /**
     * Accepts listeners for any supertype of the result, so an Object listener can serve any task.
     */
    public final OnSuccessListener<? super ResultT> listener;

    public OnSuccessDispatcher(Executor executor, OnSuccessListener<? super ResultT> onSuccessListener) {
        this.executor = executor;
        this.listener = onSuccessListener;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            synchronized (lock) {
                if (listener == null) {
                    return;
                }
            }
            executor.execute(new SuccessRunnable(6, this, task));
        }
    }
}
