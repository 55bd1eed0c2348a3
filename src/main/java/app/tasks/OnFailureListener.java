/*
 * Single-method callback that receives an Exception describing a failure.
 */
package app.tasks;

public interface OnFailureListener {
    void onFailure(Exception exception);
}
