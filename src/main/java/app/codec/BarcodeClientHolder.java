/*
 * Holds a logging client built from the given context, with options that carry the builder's API
 * name, plus an AtomicLong counter that starts at -1.
 */
package app.codec;

import android.content.Context;

import logging.LoggingClient;
import loggingconfig.LoggingOptions;

import java.util.concurrent.atomic.AtomicLong;

public final class BarcodeClientHolder {

    public final LoggingClient client;

    public final AtomicLong lastValue = new AtomicLong(-1L);

    public BarcodeClientHolder(Context context) {
        // touches the shared default options before building new ones
        LoggingOptions defaults = LoggingOptions.DEFAULT;
        LoggingOptions.Builder builder = new LoggingOptions.Builder();
        builder.apiName = "mlkit:vision";
        // The options are built from the API name alone.
        LoggingOptions options = new LoggingOptions(builder.apiName);

        this.client = new LoggingClient(context, options);
    }
}
