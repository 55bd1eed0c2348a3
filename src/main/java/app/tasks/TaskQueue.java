/*
 * Holds listeners waiting on a task and drains them first-in first-out, removing each one as it is
 * called, so each registration runs at most once.
 */
package app.tasks;

import java.util.ArrayDeque;

import taskimpl.Task;

public final class TaskQueue<ResultT> {
    public final Object lock = new Object();
    public boolean completed;
    public ArrayDeque listeners;

    public final void addListener(TaskListener<ResultT> listener) {
        synchronized (lock) {
            if (listeners == null) {
                listeners = new ArrayDeque();
            }
            listeners.add(listener);
        }
    }

    // Listeners are called outside the lock, one at a time.
    public final void dispatch(Task task) {
        synchronized (lock) {
            // While a drain runs, completed stays true, so a nested or concurrent dispatch returns
            // at once and the running loop picks up listeners added meanwhile.
            if (listeners == null || completed) {
                return;
            }
            completed = true;
        }
        while (true) {
            TaskListener listener;
            synchronized (lock) {
                listener = (TaskListener) listeners.poll();
                if (listener == null) {
                    // Reset once the queue is empty, so a later add and dispatch can drain again.
                    completed = false;
                    return;
                }
            }
            listener.onComplete(task);
        }
    }
}
