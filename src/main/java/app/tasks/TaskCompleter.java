/*
 * Completes its own task once, with either a result or an exception; every later call returns
 * without effect, and queued listeners are dispatched after the lock is released.
 */
package app.tasks;

import taskimpl.Task;

public final class TaskCompleter<ResultT> {
    public final Task task = new Task();

    public final void setException(Exception e) {
        Task task = this.task;
        synchronized (task.lock) {
            if (task.done) {
                return;
            }
            // The done flag is set under the task's lock, so two racing calls cannot both complete
            // the task.
            task.done = true;
            task.exception = e;
        }
        ((TaskQueue) task.queue).dispatch(task);
    }

    public final void setResult(Object result) {
        Task task = this.task;
        synchronized (task.lock) {
            if (task.done) {
                return;
            }
            task.done = true;
            task.result = result;
        }
        ((TaskQueue) task.queue).dispatch(task);
    }
}
