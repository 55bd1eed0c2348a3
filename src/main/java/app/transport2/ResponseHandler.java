/*
 * Turns the raw bytes returned for one ApiRequest into an ApiResponse and hands it to the subclass
 * through deliver. handleResponse parses the bytes and keeps them only when the parsed status
 * equals Status.i. Otherwise it builds a Status.j response. recordFailure builds a Status.j
 * response directly from an error code. Both paths may first rewrite the SUCCESSFUL_COUNT and
 * FORBIDDEN_COUNT longs in the shared preferences that prefs supplies. Those rewrites keep the two
 * stored counts summing to at most 10.
 */
package app.transport2;

import android.content.SharedPreferences;

import com.google.android.gms.common.api.Status;

import app.codec.ChangedFlagsUtils;

import app.time.Clock;
import app.time.DefaultClock;
import app.util.Guards;

/**
 * Handler for the response to a request.
 */
public abstract class ResponseHandler {
  public final ApiRequest request;
  public final int type;
  public final ResponseParser parser;
  public final Clock clock;
  public final PrefsProvider prefs;

  public ResponseHandler(
      final int type,
      final ApiRequest request,
      final PrefsProvider prefs) {

    parser = androidx.activity.q_2.o;
    clock = DefaultClock.clock;
    // request and request.resource both go through Guards.checkNotNull, because handleResponse and
    // recordFailure read request.resource later.
    Guards.checkNotNull(request);
    this.request = request;
    Guards.checkNotNull(request.resource);
    this.type = type;
    this.prefs = prefs;
  }

  /**
   * Each call to handleResponse or recordFailure ends by passing exactly one response here.
   */
  public abstract void deliver(final ApiResponse response);

  public final void handleResponse(final byte[] data) {
    ApiResponse outResponse = null;

    try {
      final ApiResponse response = this.parser.parse(data);
      // A null parse result or any other status leaves outResponse null, which sends control to
      // the failure branch below.
      if (response != null && response.status == Status.i) {
        outResponse = new ApiResponse(
            Status.i,
            this.type,
            new RawResponse(
                this.request.resource,
                data,
                response.body.payload,
                this.clock.now()
            ),
            response.extras
        );
      }
    } catch (final ResponseParseException transformError) {
      // A parse error is only logged, and the null outResponse then produces a Status.j delivery.
      ChangedFlagsUtils.log(4);
    }

    final PrefsProvider prefs = this.prefs;
    final int type = this.type;

    if (outResponse == null) {
      if (prefs != null && type == 0) {
        final SharedPreferences current = prefs.getPreferences();
        final long successfulCount = current.getLong("SUCCESSFUL_COUNT", 0);
        final long forbiddenCount = current.getLong("FORBIDDEN_COUNT", 0);

        // This matches the update in the success branch. For example, stored counts of 3 and 9
        // become 4 and min(9, 6) = 6.
        final long newSuccessfulCount = Math.min(
            10L,
            successfulCount + 1
        );
        final long newForbiddenCount = Math.max(0, Math.min(
            forbiddenCount,
            10L - newSuccessfulCount
        ));

        final SharedPreferences.Editor update = current.edit();
        update.putLong("SUCCESSFUL_COUNT", newSuccessfulCount);
        update.putLong("FORBIDDEN_COUNT", newForbiddenCount);
        // apply updates the in-memory preferences at once and writes them to disk asynchronously.
        update.apply();
      }

      this.deliver(new ApiResponse(Status.j, type, null, null));
    } else {
      if (prefs != null && type == 0) {
        final SharedPreferences current = prefs.getPreferences();
        final long successfulCount = current.getLong("SUCCESSFUL_COUNT", 0);
        final long forbiddenCount = current.getLong("FORBIDDEN_COUNT", 0);

        final long newSuccessfulCount = Math.min(
            10L,
            successfulCount + 1
        );
        final long newForbiddenCount = Math.max(0, Math.min(
            forbiddenCount,
            10L - newSuccessfulCount
        ));

        final SharedPreferences.Editor update = current.edit();
        update.putLong("SUCCESSFUL_COUNT", newSuccessfulCount);
        update.putLong("FORBIDDEN_COUNT", newForbiddenCount);
        update.apply();
      }

      this.deliver(outResponse);
    }
  }

  public final void recordFailure(final int type, final int errorCode) {
    // Here type is the parameter, not the field. The update runs only for error code 0 and type 3.
    if (this.prefs != null & errorCode == 0 && type == 3) {
      final SharedPreferences current = this.prefs.getPreferences();
      final long forbiddenCount = current.getLong("FORBIDDEN_COUNT", 0);
      final long successfulCount = current.getLong("SUCCESSFUL_COUNT", 0);

      // With FORBIDDEN_COUNT 0 and SUCCESSFUL_COUNT 9, FORBIDDEN_COUNT becomes 3 and
      // SUCCESSFUL_COUNT becomes min(9, 10 - 3) = 7.
      final long newSuccessfulCount = Math.min(
          10L,
          (forbiddenCount == 0) ? 3L : forbiddenCount + 1
      );
      final long newForbiddenCount = Math.max(0, Math.min(
          successfulCount,
          10L - newSuccessfulCount
      ));

      final SharedPreferences.Editor update = current.edit();
      update.putLong("FORBIDDEN_COUNT", newSuccessfulCount);
      update.putLong("SUCCESSFUL_COUNT", newForbiddenCount);
      update.apply();
    }
    final String resourceId = this.request.resource.id;
    ChangedFlagsUtils.log(2);
    // errorCode takes the place that handleResponse fills with the handler's type.
    this.deliver(new ApiResponse(Status.j, errorCode, null, null));
  }
}
