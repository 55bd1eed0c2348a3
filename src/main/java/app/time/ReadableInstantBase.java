/*
 * Instant base that keeps AbstractInstant's ISO printing but makes toString final, so subclasses
 * cannot change it.
 */
package app.time;

import org.joda.convert.ToString;

public abstract class ReadableInstantBase extends AbstractInstant {

    @Override
    @ToString
    public final String toString() {
        return super.toString();
    }
}
