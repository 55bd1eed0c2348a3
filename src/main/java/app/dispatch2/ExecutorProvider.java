/*
 * Abstract supplier of a non-null query Executor, plus the callback handler and transaction
 * executor types declared in TaskDispatcher.
 */
package app.dispatch2;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

import app.tasks2.TaskDispatcher;

public abstract class ExecutorProvider {
    @NonNull
    public abstract Executor getQueryExecutor();
    public abstract TaskDispatcher.CallbackHandler getCallbackHandler();
    public abstract TaskDispatcher.TransactionExecutor getTransactionExecutor();
}
