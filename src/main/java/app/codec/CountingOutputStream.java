/*
 * Counts the bytes passed to any write overload in count and discards the data itself.
 */
package app.codec;

import androidx.annotation.NonNull;

import java.io.OutputStream;

/**
 * Lightweight OutputStream that counts bytes written without storing any data.
 */
public final class CountingOutputStream extends OutputStream {

    public long count = 0;

    @Override
    public final void write(byte[] arr) {
        count += arr.length;
    }

    @Override
    public final void write(@NonNull byte[] arr, int off, int len) {
        // Applies the usual OutputStream bounds rules. The (off + len) < 0 test catches int
        // overflow, for example off 10 with len Integer.MAX_VALUE.
        if ((off < 0) || (off > arr.length) || (len < 0) ||
            ((off + len) > arr.length) || ((off + len) < 0)) {
            throw new IndexOutOfBoundsException();
        }
        count += len;
    }

    @Override
    public final void write(int b) {
        count++;
    }
}
