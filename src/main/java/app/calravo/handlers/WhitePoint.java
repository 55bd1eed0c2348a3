/*
 * Holds a white point as xy chromaticity with value equality and converts it to XYZ scaled so Y is
 * 1.
 */
package app.calravo.handlers;

public final class WhitePoint {
    public final float chromaticityX;
    public final float chromaticityY;

    public WhitePoint(float x, float y) {
        this.chromaticityX = x;
        this.chromaticityY = y;
    }

    public final float[] toXyz() {
        float[] xyz = new float[3];
        float x = this.chromaticityX;
        float y = this.chromaticityY;
        // X = x/y and Z = (1 - x - y)/y; for x=0.25, y=0.5 this yields [0.5, 1, 0.5]. y = 0 gives
        // infinite or NaN components rather than an exception.
        xyz[0] = x / y;
        xyz[1] = 1;
        xyz[2] = ((1 - x) - y) / y;
        return xyz;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WhitePoint)) {
            return false;
        }
        WhitePoint whitePoint = (WhitePoint) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as distinct from -0.0, matching
        // Float.hashCode below.
        if (Float.compare(this.chromaticityX, whitePoint.chromaticityX) != 0) {
            return false;
        }
        return Float.compare(this.chromaticityY, whitePoint.chromaticityY) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.chromaticityY) + Float.hashCode(this.chromaticityX) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WhitePoint(x=");
        sb.append(this.chromaticityX);
        sb.append(", y=");
        sb.append(this.chromaticityY);
        sb.append(')');
        return sb.toString();
    }
}
