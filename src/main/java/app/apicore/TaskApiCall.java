/*
 * Adapts a remote call to a TaskCompletionSource. Subclasses implement doExecute, and runWith
 * routes any failure into the source as an exception. RemoteExceptions are mapped to a Status
 * through ErrorMapper and wrapped in ApiStatusException; runtime exceptions are passed on
 * unchanged.
 */
package app.apicore;

import android.os.DeadObjectException;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import app.api.ApiStatusException;
import app.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.Status;

/**
 * Base for API calls that report failures as exceptions on a TaskCompletionSource.
 */
public abstract class TaskApiCall extends ApiCallBase {

    public final TaskCompletionSource callback;

    public TaskApiCall(int n, TaskCompletionSource completionSource) {
        super(n);
        this.callback = completionSource;
    }

    @Override
    public final void onStatus(@NonNull Status status) {
        ApiStatusException apiException = new ApiStatusException(status);
        callback.setException(apiException);
    }

    @Override
    public final void onException(@NonNull RuntimeException runtimeException) {
        callback.setException(runtimeException);
    }

    @Override
    public final void runWith(ClientHelper helper) throws DeadObjectException {
        // DeadObjectException must be caught before RemoteException, its superclass. It fails the
        // task and is then rethrown, so the caller still learns that the remote process has died.
        // Other RemoteExceptions are absorbed after failing the task.
        try {
            doExecute(helper);
        } catch (DeadObjectException e) {
            Status status = ErrorMapper.toStatus((Exception) e);
            onStatus(status);
            throw e;
        } catch (RemoteException e2) {
            Status status2 = ErrorMapper.toStatus((Exception) e2);
            onStatus(status2);
        } catch (RuntimeException runtimeException) {
            onException(runtimeException);
        }
    }

    public abstract void doExecute(ClientHelper helper) throws RemoteException;
}
