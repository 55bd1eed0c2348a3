/*
 * A two-way request, sent with what code 1, whose reply carries its payload under the "data" key.
 */
package messenger;

import android.os.Bundle;

public final class DataRequest extends Request<Bundle> {

    public DataRequest(int requestId, Bundle data) {
        super(requestId, 1, data);
    }

    @Override
    public final void handleResponse(Bundle data) {
        Bundle bundle = data.getBundle("data");
        Bundle bundle2;
        if (bundle != null) {
            bundle2 = bundle;
        } else {
            // A reply without that key still succeeds, with the empty bundle rather than null.
            bundle2 = Bundle.EMPTY;
        }
        this.succeed(bundle2);
    }

    @Override
    public final boolean isOneWay() {
        return false;
    }
}
