package app.calravo.handlers;

public final class RootCurve implements EasingFunction {

    public final double exponent;

    public RootCurve(double d) {
        this.exponent = d;
    }

    // Negative inputs are clamped to zero before taking the root.
    @Override
    public final double evaluate(double x) {
        if (x < 0.0d) {
            x = 0.0d;
        }
        // Takes the exponent-th root; e.g. exponent 2 maps 0.25 to 0.5.
        return Math.pow(x, 1 / this.exponent);
    }
}
