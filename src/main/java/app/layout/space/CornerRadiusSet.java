/*
 * Immutable value that holds four packed longs, one per corner, each carrying two float bit
 * patterns. toString unpacks them for display, while equals and hashCode work on the raw longs.
 */
package app.layout.space;

public final class CornerRadiusSet {

    /**
     * The high 32 bits hold the first float and the low 32 bits the second; toString prints them
     * as first/second.
     */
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

        // For example, a field holding 0x3F800000_40000000 prints as 1.0/2.0.
        return "CornerRadiusSet(topLeft=" +

                Float.intBitsToFloat((int) (topLeft >> 32)) + "/" + Float.intBitsToFloat((int) topLeft) +

                ", topRight=" +

                Float.intBitsToFloat((int) (topRight >> 32)) + "/" + Float.intBitsToFloat((int) topRight) +

                ", bottomLeft=" +

                Float.intBitsToFloat((int) (bottomLeft >> 32)) + "/" + Float.intBitsToFloat((int) bottomLeft) +

                ", bottomRight=" +

                Float.intBitsToFloat((int) (bottomRight >> 32)) + "/" + Float.intBitsToFloat((int) bottomRight) +

                ")";
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) return true;

        if (!(other instanceof CornerRadiusSet)) return false;

        CornerRadiusSet that = (CornerRadiusSet) other;

        // Compares raw bits, so two sets are equal only when all four packed longs match exactly.
        return topLeft == that.topLeft &&

                topRight == that.topRight &&

                bottomLeft == that.bottomLeft &&

                bottomRight == that.bottomRight;
    }

    @Override
    public final int hashCode() {


        // Computes ((h(topLeft)*31 + h(topRight))*31 + h(bottomLeft))*31 + h(bottomRight), with
        // Long.hashCode as h.
        int result = Long.hashCode(topLeft) * 31;

        result = (Long.hashCode(topRight) + result) * 31;

        result = (Long.hashCode(bottomLeft) + result) * 31;

        return Long.hashCode(bottomRight) + result;
    }
}
