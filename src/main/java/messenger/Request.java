/*
 * Base for messenger requests. Each one pairs an id and a what code with its outgoing bundle and a
 * completion source whose task callers wait on. Subclasses parse replies in handleResponse and
 * settle the task through succeed or fail.
 */
package messenger;

import android.os.Bundle;
import android.util.Log;

import tasks.TaskCompletionSource;

public abstract class Request<T> {
    /**
     * A new source is made for each request, and its task is what MessengerIpcClient.send returns.
     */
    public final TaskCompletionSource<T> completion;
    public final Bundle data;
    public final int requestId;
    public final int what;

    public Request(int requestId, int what, Bundle data) {
        super();
        this.completion = new TaskCompletionSource<>();
        this.requestId = requestId;
        this.what = what;
        this.data = data;
    }

    public abstract void handleResponse(Bundle bundle);

    public abstract boolean isOneWay();

    public final void fail(RequestException e) {
        String s = "MessengerIpcClient";
        if (Log.isLoggable(s, 3)) {
            String str1 = String.valueOf(this);
            String str2 = String.valueOf(e);
            int len1 = str1.length();
            int len2 = str2.length();
            len1 = len1 + 14;
            StringBuilder output = new StringBuilder(len1 + len2);
        }
        TaskCompletionSource completionSource = this.completion;
        // The task then ends with this exception as its failure.
        completionSource.setException(e);
    }

    public final void succeed(Bundle bundle) {
        String s = "MessengerIpcClient";
        if (Log.isLoggable(s, 3)) {
            String str2 = String.valueOf(this);
            String str3 = String.valueOf(bundle);
            int len1 = str2.length();
            int len2 = str3.length();
            len1 = len1 + 16;
            StringBuilder output = new StringBuilder(len2 + len1);
        }
        TaskCompletionSource completionSource = this.completion;
        // A null bundle is passed through unchanged, which is how one-way requests succeed.
        completionSource.setResult(bundle);
    }

    @Override
    public final String toString() {
        int what = this.what;
        int requestId = this.requestId;
        boolean oneway = this.isOneWay();
        // For what 1, id 7 and a two-way request this gives "Request { what=1 id=7 oneWay=false}";
        // 55 is only the builder's starting capacity.
        StringBuilder builder = new StringBuilder(55);
        builder.append("Request { what=").append(what).append(" id=").append(requestId).append(" oneWay=").append(oneway).append("}");
        return builder.toString();
    }
}
