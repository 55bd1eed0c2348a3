/*
 * Base for Joda-Time partials built from indexed fields. Subclasses supply getField, size,
 * getValue and getChronology, and this class derives field types, ordering, equality and hashing
 * from them. compareTo requires identical field-type sequences and compares values from index 0,
 * so earlier fields dominate. equals also compares chronologies.
 */
package app.time;

import org.joda.time.DateTimeFieldType;

import org.joda.time.Chronology;
import org.joda.time.DateTimeField;
import org.joda.time.ReadablePartial;

public abstract class AbstractPartial implements ReadablePartial, Comparable<ReadablePartial> {

    @Override // java.lang.Comparable
    public int compareTo(ReadablePartial other) {
        if (this == other) {
            return 0;
        }
        // Different sizes or field types throw ClassCastException, which Comparable uses for
        // values that cannot be compared.
        if (size() != other.size()) {
            throw new ClassCastException("ReadablePartial objects must have matching field types");
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (getFieldType(i) != other.getFieldType(i)) {
                throw new ClassCastException("ReadablePartial objects must have matching field types");
            }
        }
        int size2 = size();
        // Lexicographic: for example, values (5, 1) against (4, 9) return 1 at index 0 without
        // looking at index 1.
        for (int i = 0; i < size2; i++) {
            if (getValue(i) > other.getValue(i)) {
                return 1;
            }
            if (getValue(i) < other.getValue(i)) {
                return -1;
            }
        }
        return 0;
    }

    /**
     * Maps an index to its field in the given chronology; getFieldType and therefore compareTo,
     * equals and hashCode all depend on it.
     */
    public abstract DateTimeField getField(int index, Chronology chronology);

    @Override // time.ReadablePartial
    public final DateTimeFieldType getFieldType(int index) {
        // The type is looked up through the current chronology on each call.
        return getField(index, getChronology()).getType();
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReadablePartial)) {
            return false;
        }
        ReadablePartial other = (ReadablePartial) o;
        if (size() != other.size()) {
            return false;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            // Field types are compared by reference, not with equals.
            if (getValue(i) != other.getValue(i) || getFieldType(i) != other.getFieldType(i)) {
                return false;
            }
        }
        Chronology chronology = getChronology();
        Chronology otherChronology = other.getChronology();
        if (chronology == otherChronology) {
            return true;
        }
        if (chronology != null && otherChronology != null) {
            return chronology.equals(otherChronology);
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        int size = size();
        int total = 157;
        for (int i = 0; i < size; i++) {
            // Each step multiplies the running total, seeded at 157, before adding the value and
            // the type's hash, so field order changes the result; the chronology's hash is added
            // last.
            int withValue = (getValue(i) + (total * 23)) * 23;
            total = getFieldType(i).hashCode() + withValue;
        }
        return getChronology().hashCode() + total;
    }
}
