/*
 * Describes an XYZ color space whose components are all reported as spanning -2 to 2, and passes
 * every incoming component through the static clamp helper before returning, packing or converting
 * it.
 */
package app.calravo.handlers;

import il.l_2;

public final class GenericXyzColorSpace extends ColorSpace {

    public static float clamp(float value) {
        return kotlin.ranges.b_2.b(value, -2.0f, 2.0f);
    }

    @Override
    public final float[] clampComponents(float[] components) {
        // The caller's array is overwritten and the same array returned; it must hold at least
        // three elements.
        components[0] = clamp(components[0]);
        components[1] = clamp(components[1]);
        components[2] = clamp(components[2]);
        return components;
    }

    @Override
    public final float getMaxValue(int component) {
        // The component index is ignored, so every component shares these bounds.
        return 2.0f;
    }

    @Override
    public final float getMinValue(int component) {
        return -2.0f;
    }

    // Packs the clamped first two components into the high and low 32 bits.
    @Override
    public final long packFloats(float x, float y, float z) {
        float clampedX = clamp(x);
        float clampedY = clamp(y);
        // Masking keeps a negative y bit pattern from sign-extending over the x half; z is not
        // stored.
        return ((long) Float.floatToIntBits(clampedX)) << 32 | (((long) Float.floatToIntBits(clampedY)) & 4294967295L);
    }

    public GenericXyzColorSpace() {
        super("Generic XYZ", ColorModel.XYZ, 14);
    }

    @Override
    public final float[] clampComponentsInPlace(float[] components) {
        components[0] = clamp(components[0]);
        components[1] = clamp(components[1]);
        components[2] = clamp(components[2]);
        return components;
    }

    @Override
    public final float clampThird(float x, float y, float z) {
        return clamp(z);
    }

    @Override
    public final long packColor(float x, float y, float z, float alpha, ColorSpace colorSpace) {
        l_2.f(colorSpace, "colorSpace");
        return af.g.e(clamp(x), clamp(y), clamp(z), alpha, colorSpace);
    }
}
