/*
 * Runs one of five unrelated callbacks, picked by the kind code fixed at construction: finishing a
 * messenger service connection, handling a sign-in response, reacting to an analytics service
 * disconnect, passing a task result to a success listener, or emitting an event. Each branch casts
 * target and extra back to its own types, so the kind must match the objects stored or the casts
 * throw ClassCastException.
 */
package messenger;

import android.content.ComponentName;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import app.apicore.Callbacks;
import app.apicore.SignInCallbacks;
import app.apicore.SignInTask;
import app.transport2.AnalyticsClient;
import app.transport2.AnalyticsLogger;
import app.transport2.AnalyticsTracker;
import app.transport2.ServiceHolder;

import common.ConnectionResult;

import events.Event;
import events.EventSink;

import internal.AccountAccessorProxy;
import internal.IAccountAccessor;
import internal.Preconditions;
import internal.ResolveAccountResponse;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.Unit;

import logging.Logger;

import signin.SignInResponse;

import tasks.OnSuccessListener;
import tasks.TaskResult;
import tasks.TaskSource;

import threading.Threads;

public final class ConnectionRunnable implements Runnable {

    /**
     * Cases 0 to 3 each have a branch in run, and any other value falls through to the event
     * emitter.
     */
    public final int kind;
    public final Object target;
    public final Object extra;

    public ConnectionRunnable(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Sets the same fields as the other constructor but takes extra first and the kind last, so
     * callers must match this argument order.
     */
    public ConnectionRunnable(Object extra, Object target, int what) {
        this.kind = what;
        this.extra = extra;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                final ServiceConnection2 serviceConnection2 = (ServiceConnection2) target;
                IBinder binder = (IBinder) extra;
                // The connection itself is the lock, the same one DeliveryRunnable and
                // TaskRunnable take, so the wrapper and state change together; a break inside this
                // block leaves the switch and releases the lock.
                synchronized (serviceConnection2) {
                    if (binder == null) {
                        serviceConnection2.onError(0, "Null service connection");
                        break;
                    }
                    try {
                        // MessengerWrapper throws RemoteException for a binder that is neither
                        // kind of messenger, and the catch below turns that into an error on the
                        // connection.
                        final MessengerWrapper messengerWrapper = new MessengerWrapper(binder);
                        serviceConnection2.wrapper = messengerWrapper;
                        // State 2 marks the connection as bound, and the bind timeout in
                        // TaskRunnable reports an error only while the state is still 1.
                        serviceConnection2.state = 2;
                        ScheduledExecutorService executorService = (ScheduledExecutorService) serviceConnection2.executors.executor;
                        ConnectionTimeout timeout = new ConnectionTimeout(0, serviceConnection2);
                        executorService.execute(timeout);
                    } catch (RemoteException e) {
                        serviceConnection2.onError(0, e.getMessage());
                        break;
                    }
                }
                break;
            case 1: {
                SignInTask signInTask = (SignInTask) extra;
                SignInResponse response = (SignInResponse) target;
                Logger logger = SignInTask.logger;
                ConnectionResult result = response.result;
                // A failed outer result goes straight to onFailure, and only a successful one has
                // its nested resolve-account result checked.
                if (result.isSuccess()) {
                    ResolveAccountResponse resolve = response.resolve;
                    Preconditions.checkNotNull(resolve);
                    result = resolve.result;
                    if (!result.isSuccess()) {
                        String string = String.valueOf(result);
                        Exception exception = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(string), exception);
                        ((SignInCallbacks) signInTask.callbacks).onFailure(result);
                        // This path disconnects and breaks early, so it skips the shared
                        // disconnect after the branch.
                        signInTask.helper.disconnect();
                        break;
                    }
                    Callbacks callbacks = signInTask.callbacks;
                    IAccountAccessor iAccountAccessor = null;
                    IBinder aIBinder = resolve.accountAccessorBinder;
                    if (aIBinder != null) {
                        // static read on the accessor holder before resolving the binder
                        int marker = IAccountAccessor.Holder.marker;
                        // A binder from the same process returns its local implementation
                        // directly, and otherwise calls go through a proxy wrapping the remote
                        // binder.
                        IInterface iQueryLocalInterface = aIBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        if (iQueryLocalInterface instanceof IAccountAccessor) {
                            iAccountAccessor = (IAccountAccessor) iQueryLocalInterface;
                        } else {
                            iAccountAccessor = new AccountAccessorProxy(aIBinder);
                        }
                    }
                    SignInCallbacks callback = (SignInCallbacks) callbacks;
                    Set set;
                    // Both an accessor and the task's scopes are needed, and if either is null the
                    // sign-in fails with a code 4 result.
                    if (iAccountAccessor != null && (set = signInTask.scopes) != null) {
                        callback.accountAccessor = iAccountAccessor;
                        callback.scopes = set;
                        // A pending callback resolves the account at once, and otherwise the
                        // accessor and scopes are only stored on it.
                        if (callback.pending) {
                            callback.client.resolveAccount(iAccountAccessor, set);
                        }
                    } else {
                        Exception exception2 = new Exception();
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", exception2);
                        callback.onFailure(new ConnectionResult(4));
                    }
                } else {
                    ((SignInCallbacks) signInTask.callbacks).onFailure(result);
                }
                // Reached after success and after either failure reported above, so the helper is
                // disconnected whichever way the response went.
                signInTask.helper.disconnect();
                break;
            }
            case 2:
                final AnalyticsClient analyticsClient = ((ServiceHolder) extra).client;
                ComponentName componentName = (ComponentName) target;
                Threads.check();
                final Object object3 = analyticsClient.service;
                // Acts only while a service reference is held, so a second disconnect notice after
                // the field was cleared does nothing.
                if (object3 != null) {
                    // Cleared before notifying, so onDisconnected and the tracker setup run with
                    // the field already null.
                    analyticsClient.service = null;
                    analyticsClient.onDisconnected(componentName, "Disconnected from device AnalyticsService");
                    AnalyticsTracker tracker = analyticsClient.getTracker();
                    tracker.init();
                    Threads.check();
                    Threads.check();
                    AnalyticsLogger logger2 = tracker.logger;
                    logger2.init();
                    logger2.info("Service disconnected");
                }
                break;
            case 3: {
                Object lock = ((TaskSource) extra).lock;
                // The listener is read and called under the source's lock, and when none is set
                // the result is never fetched.
                synchronized (lock) {
                    OnSuccessListener callback2 = ((TaskSource) extra).listener;
                    if (callback2 != null) {
                        Object rslt = ((TaskResult) target).getResult();
                        callback2.onSuccess(rslt);
                    }
                }
                break;
            }
            default: {
                EventSink subscribeCallback = (EventSink) extra;
                Event event = (Event) target;
                Unit unit = Unit.INSTANCE;
                subscribeCallback.emit(event, unit);
            }
        }
    }
}
