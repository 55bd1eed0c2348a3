/*
 * A one-way request, sent with what code 2, that returns no value: it succeeds with null only when
 * the reply's "ack" flag is true, and a missing flag counts as false and fails it.
 */
package messenger;

import android.os.Bundle;

public final class OneWayRequest extends Request<Void> {

    public OneWayRequest(int requestId, Bundle data) {
        super(requestId, 2, data);
    }

    @Override
    public final void handleResponse(Bundle data) {
        if (data.getBoolean("ack", false)) {
            this.succeed(null);
        } else {
            RequestException requestException = new RequestException("Invalid response to one way request", null);
            this.fail(requestException);
        }
    }

    @Override
    public final boolean isOneWay() {
        return true;
    }
}
