/*
 * Abstract unchecked exception built from either a message or a wrapped cause.
 */
package app.tasks;

public abstract class TaskException extends RuntimeException {
    public TaskException(String errorMessage) {
        super(errorMessage);
    }

    public TaskException(Exception e) {
        super(e);
    }
}
