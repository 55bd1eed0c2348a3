/*
 * Defers looking up the request's versionKey in VersionRegistry.INSTANCE until call runs, and
 * returns the result of that lookup.
 */
package app.codec;

import java.util.concurrent.Callable;

import versions.VersionRegistry;

public final class RequestTask implements Callable {
    public final RequestContext request;

    public RequestTask(RequestContext request) {
        this.request = request;
    }

    @Override
    public final Object call() {
        return VersionRegistry.INSTANCE.lookup(this.request.versionKey);
    }
}
