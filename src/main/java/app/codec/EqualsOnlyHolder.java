/*
 * Final class that declares its own equals and hashCode overrides together.
 */
package app.codec;

public final class EqualsOnlyHolder {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
