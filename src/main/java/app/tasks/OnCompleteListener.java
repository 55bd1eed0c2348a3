/*
 * Callback told of a finished task, whatever its outcome.
 */
package app.tasks;

import androidx.annotation.NonNull;

import taskimpl.Task;

public interface OnCompleteListener<ResultT> {
    void onComplete(@NonNull Task task);
}
