/*
 * Does one of two jobs, chosen by the constructor used: given a connection and a request it acts
 * as that request's response timeout, and given an app-launch sender and parsed data it forwards
 * the data to the analytics service.
 */
package messenger;

import android.os.RemoteException;

import analytics.AnalyticsService;
import analytics.AppLaunchSender;
import analytics.Logger;
import analytics.ResponseParser;
import analytics.Validation;

import internal.Preconditions;

public final class DeliveryRunnable implements Runnable {

    /**
     * 0 means the request timeout and 1 the app-launch send; the two constructors give target and
     * target3 swapped roles.
     */
    public final int kind;
    public final Object target;
    public final Object target3;

    public DeliveryRunnable(AppLaunchSender client, ResponseParser appData) {
        this.kind = 1;
        this.target3 = client;
        this.target = appData;
    }

    public DeliveryRunnable(ServiceConnection2 serviceConnection2, Request request) {
        this.kind = 0;
        target = serviceConnection2;
        target3 = request;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                ServiceConnection2 serviceConnection2 = (ServiceConnection2) target;
                int requestId = ((Request) target3).requestId;
                synchronized (serviceConnection2) {
                    // The request is looked up by id under the connection's lock, and a missing
                    // entry leaves this timeout doing nothing.
                    Request request = serviceConnection2.requests.get(requestId);
                    if (request != null) {
                        serviceConnection2.requests.remove(requestId);
                        request.fail(new RequestException("Timed out waiting for response", null));
                        // cleanup runs after each timed-out request is removed, while the lock is
                        // still held.
                        serviceConnection2.cleanup();
                    }
                }
                break;
            default:
                ResponseParser appData = (ResponseParser) target;
                AppLaunchSender sender = (AppLaunchSender) target3;
                AnalyticsService service = sender.service;
                // With no service bound, the data is dropped with a warning rather than kept for
                // later.
                if (service == null) {
                    Logger logger = sender.app.logger;
                    Validation.requireNotNull(logger);
                    logger.log.warn("Discarding data. Failed to send app launch");
                } else {
                    try {
                        Preconditions.checkNotNull(appData);
                        service.sendData(appData);
                        // The order is fixed: send the data, flush the app's services, send the
                        // launch, then reset the sender. A RemoteException at any step skips the
                        // remaining steps and is logged.
                        sender.app.getServices().flush();
                        sender.sendLaunch(service, null, appData);
                        sender.reset();
                    } catch (RemoteException e) {
                        Logger logger = sender.app.logger;
                        Validation.requireNotNull(logger);
                        logger.log.error(e, "Failed to send app launch to the service");
                    }
                }
                break;
        }
    }
}
