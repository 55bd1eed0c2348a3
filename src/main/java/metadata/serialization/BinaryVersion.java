/*
 * A version made of int components, with a Reader that parses one from a stream as a count
 * followed by that many ints; currentVersion is fixed at 1.0.7.
 */
package metadata.serialization;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

import collections.CollectionSizes;
import collections.ListUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

import ranges.ProgressionIterator;

import version.NumericVersion;

public final class BinaryVersion extends NumericVersion {
    public static final BinaryVersion currentVersion;

    static {
        currentVersion = new BinaryVersion(1, 0, 7);
        new BinaryVersion();
    }

    public BinaryVersion(int... numbers) {
        // The varargs array is copied, so later writes to the caller's array do not alter this
        // version.
        super(Arrays.copyOf(numbers, numbers.length));
        Intrinsics.checkNotNullParameter(numbers, "numbers");
    }

    public static final class Reader {
        public static BinaryVersion read(InputStream inputStream) throws IOException {
            DataInputStream dataInputStream = new DataInputStream(inputStream);
            // DataInputStream reads big-endian four-byte ints; a stream that ends early throws
            // EOFException.
            int readInt = dataInputStream.readInt();
            // For a count of 3 the range 1..3 yields three reads; a count of zero or below gives
            // an empty range and a version with no components.
            IntProgression range = new IntRange(1, readInt);
            ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(range));
            ProgressionIterator it = range.iterator();
            while (it.hasNext) {
                it.nextInt();
                arrayList.add(Integer.valueOf(dataInputStream.readInt()));
            }
            int[] numbers = ListUtils.toIntArray(arrayList);
            int[] copyOf = Arrays.copyOf(numbers, numbers.length);
            return new BinaryVersion(copyOf);
        }
    }
}
