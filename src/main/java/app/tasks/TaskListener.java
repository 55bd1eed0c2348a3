/*
 * Callback invoked with a task when that task's queue is dispatched.
 */
package app.tasks;

import taskimpl.Task;

public interface TaskListener<ResultT> {
    void onComplete(Task task);
}
