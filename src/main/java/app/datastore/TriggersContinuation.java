/*
 * Holds the suspended state of ReviewDataStoreDataSource's triggers call: result receives the
 * value the call is resumed with, and label and list are read and written by triggers itself.
 */
package app.datastore;

import al.CoroutineTraceInfo;

import java.util.List;

import li.yapp.sdk.core.data.datastore.ReviewDataStoreDataSource;

import al.SuspendContinuation;

import yk.Continuation;

@CoroutineTraceInfo(c = "li.yapp.sdk.core.data.datastore.ReviewDataStoreDataSource", f = "ReviewDataStoreDataSource.kt", l = {91}, m = "triggers")
public final class TriggersContinuation extends SuspendContinuation {
    public Object result;
    public List list;
    public int label;
    public final ReviewDataStoreDataSource source;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks label so that triggers, re-entered through the accessor with
        // this continuation, resumes where it stopped instead of starting afresh.
        this.label |= Integer.MIN_VALUE;
        return ReviewDataStoreDataSource._access$triggers(this.source, null, this);
    }

    public TriggersContinuation(ReviewDataStoreDataSource source, Continuation<? super TriggersContinuation> continuation) {
        super(continuation);
        this.source = source;
    }
}
