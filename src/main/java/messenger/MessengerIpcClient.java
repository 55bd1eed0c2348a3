/*
 * Queues messenger requests onto a ServiceConnection2 and returns each request's completion task.
 * A process-wide instance is built lazily with a single-thread scheduled executor. send swaps in a
 * fresh connection whenever the current one refuses a request. The other constructors store
 * unrelated values in the same generic fields.
 */
package messenger;

import android.content.Context;
import android.util.Log;

import java.util.EnumMap;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.coroutines.CoroutineContext;

import concurrent.NamedThreadFactory;
import dispatch.Dispatcher;
import providers.ContextProvider;
import tasks.Task;
import callbacks.ClientCallback;

public final class MessengerIpcClient implements ClientCallback {

    public static MessengerIpcClient instance;
    public Object context;
    public Object connection;
    public int state;
    public Object executor;

    public MessengerIpcClient(Context context, ScheduledExecutorService executor) {
        this.connection = new ServiceConnection2(this);
        this.state = 1;
        this.executor = executor;
        // Keeps the application context rather than the caller's, since the instance outlives any
        // single call.
        this.context = context.getApplicationContext();
    }

    /**
     * Synchronized on the class, so concurrent first calls build a single instance; once it
     * exists, the context passed by later calls is ignored.
     */
    public static synchronized MessengerIpcClient getInstance(Context context) {
        MessengerIpcClient s;
        s = MessengerIpcClient.instance;

        if (s == null) {
            NamedThreadFactory tf = new NamedThreadFactory("MessengerIpcClient");
            // One named thread, wrapped as unconfigurable so holders of the executor cannot resize
            // or reconfigure it.
            ScheduledExecutorService service = Executors.newScheduledThreadPool(1, tf);
            service = Executors.unconfigurableScheduledExecutorService(service);
            MessengerIpcClient client = new MessengerIpcClient(context, service);

            MessengerIpcClient.instance = client;
        }
        s = MessengerIpcClient.instance;
        return s;
    }

    public MessengerIpcClient() {
        super();
    }

    public MessengerIpcClient(int state, CoroutineContext coroutineContext, Dispatcher dispatcher, ContextProvider contextProvider) {
        super();
        this.context = contextProvider;
        this.state = state;
        this.executor = dispatcher;
        this.connection = coroutineContext;
    }

    public MessengerIpcClient(Set events, EnumMap contexts, String collection, int state) {
        super();
        this.context = events;
        this.executor = contexts;
        this.connection = collection;
        this.state = state;
    }

    public final synchronized Task send(Request request) {
        Task completion;

        boolean loggable = Log.isLoggable("MessengerIpcClient", 3);
        if (loggable) {
            int length = String.valueOf(request).length();
            StringBuilder builder = new StringBuilder(9 + length);
        }

        ServiceConnection2 sc = (ServiceConnection2) this.connection;
        // A false return means the connection did not take the request, so a new
        // ServiceConnection2 replaces it on this client and receives the request.
        if (!sc.enqueue(request)) {
            ServiceConnection2 newSc = new ServiceConnection2(this);
            this.connection = newSc;
            ServiceConnection2 newSc2 = (ServiceConnection2) this.connection;
            newSc2.enqueue(request);
        }

        // The caller gets the request's own task, which is completed later through succeed or
        // fail.
        completion = request.completion.task;
        return completion;
    }
}
