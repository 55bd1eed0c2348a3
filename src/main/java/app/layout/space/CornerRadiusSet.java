package app.layout.space;

/**
 * Four packed corner values; equality and hashing go through the same helper that formats them.
 */
public final class CornerRadiusSet {

    public final long topLeft;

    public final long topRight;

    public final long bottomLeft;

    public final long bottomRight;

    public CornerRadiusSet(

            long topLeft,
            long topRight,
            long bottomLeft,
            long bottomRight) {

        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }

    @Override
    public final String toString() {

        return "CornerRadiusSet(topLeft=" +

                n1.a_2.d(topLeft) +

                ", topRight=" +

                n1.a_2.d(topRight) +

                ", bottomLeft=" +

                n1.a_2.d(bottomLeft) +

                ", bottomRight=" +

                n1.a_2.d(bottomRight) +

                ")";
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) return true;

        if (!(other instanceof CornerRadiusSet)) return false;

        CornerRadiusSet that = (CornerRadiusSet) other;

        return n1.a_2.a(topLeft, that.topLeft) &&

                n1.a_2.a(topRight, that.topRight) &&

                n1.a_2.a(bottomLeft, that.bottomLeft) &&

                n1.a_2.a(bottomRight, that.bottomRight);
    }

    @Override
    public final int hashCode() {

        // Read only for its side effect; the value is unused.
        int marker = n1.a_2.b;

        // Standard 31-multiplier chaining over the four corners in field order; changing the order
        // changes hash values.
        int result = Long.hashCode(topLeft) * 31;

        result = e3.f_2.d(topRight, result, 31);

        result = e3.f_2.d(bottomLeft, result, 31);

        return Long.hashCode(bottomRight) + result;
    }
}
