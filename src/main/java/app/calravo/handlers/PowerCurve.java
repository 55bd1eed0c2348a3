package app.calravo.handlers;

public final class PowerCurve implements EasingFunction {

    public final double exponent;

    public PowerCurve(double d) {
        this.exponent = d;
    }

    // Negative inputs are clamped to zero before raising to the power.
    @Override
    public final double evaluate(double x) {
        if (x < 0.0d) {
            x = 0.0d;
        }
        // E.g. exponent 2 maps 0.5 to 0.25; clamping avoids NaN for fractional exponents.
        return Math.pow(x, this.exponent);
    }
}
