/*
 * Single-method callback that receives a result value of type ResultT.
 */
package app.tasks;

public interface OnSuccessListener<ResultT> {
    void onSuccess(ResultT result);
}
