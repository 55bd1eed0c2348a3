/*
 * Base for Joda-Time instants that derives equality, ordering, hashing and ISO printing from
 * getMillis and getChronology. Ordering uses millis alone, while equality also needs matching
 * chronologies, so two instants can compare as 0 and still be unequal.
 */
package app.time;

import org.joda.time.format.ISODateTimeFormat;

import org.joda.convert.ToString;

import org.joda.time.Chronology;
import org.joda.time.ReadableInstant;

public abstract class AbstractInstant implements ReadableInstant {
    @Override // time.ReadableInstant
    public final int compareTo(ReadableInstant o) {
        ReadableInstant other = (ReadableInstant) o;
        if (this == other) {
            return 0;
        }
        long otherMillis = other.getMillis();
        long millis = getMillis();
        // For example, 1000 against 2000 gives -1; comparing rather than subtracting avoids long
        // overflow at extreme values.
        if (millis == otherMillis) {
            return 0;
        }
        return millis < otherMillis ? -1 : 1;
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReadableInstant)) {
            return false;
        }
        ReadableInstant other = (ReadableInstant) o;
        if (getMillis() == other.getMillis()) {
            Chronology chronology = getChronology();
            Chronology otherChronology = other.getChronology();
            // The same reference, including both being null, counts as equal; one null and one
            // non-null chronology gives false.
            if (chronology == otherChronology) {
                return true;
            }
            if (chronology != null && otherChronology != null) {
                return chronology.equals(otherChronology);
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        long millis = getMillis();
        // Folds the 64-bit millis into an int by XOR-ing its two halves, then adds the
        // chronology's hash; getChronology must be non-null here.
        return ((int) (millis ^ (millis >>> 32))) + getChronology().hashCode();
    }

    @Override
    @ToString
    public String toString() {
        return ISODateTimeFormat.dateTime().print(this);
    }
}
