/*
 * Converts an SVG length into pixels, and toString joins value and unit with no space. That string
 * is the form B0_2 hands back to AndroidSVG as a width or height.
 */
package m1;

/**
 * AndroidSVG's SVG.Length: a value and its unit. c is floatValue against a reference size (for
 * percentages), at AndroidSVG's default 96 dpi.
 */
public final class F_2 {
    private static final float DPI = 96f;

    public final float a;
    public final String b;

    public F_2(float value, String unit) {
        this.a = value;
        this.b = unit;
    }

    public float c(B0_2 renderer, float referenceSize) {
        // Examples: 1 in, 2.54 cm and 72 pt each give 96, and 50 % of 300 gives 150. px or any
        // unknown unit returns the value unchanged, and a null unit makes the switch throw
        // NullPointerException.
        switch (b) {
            case "%":
                return a * referenceSize / 100f;
            case "in":
                return a * DPI;
            case "cm":
                return a * DPI / 2.54f;
            case "mm":
                return a * DPI / 25.4f;
            case "pt":
                return a * DPI / 72f;
            case "pc":
                return a * DPI / 6f;
            default:
                return a;
        }
    }

    @Override
    public String toString() {
        return a + b;
    }
}
