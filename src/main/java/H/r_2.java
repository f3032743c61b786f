/*
 * t splits an SVG length into a number and a unit. It trims the text, then walks back from the end
 * past every character that is neither a digit nor a dot.
 */
package H;

/** AndroidSVG's SVGParser helper: t is parseLength ("100%", "12px", "3in" ...). */
public final class r_2 {
    private r_2() {}

    public static m1.F_2 t(String text) {
        String value = text.trim();
        int end = value.length();
        // For "12px" the walk stops at end 2, leaving the unit "px"; for "100%" it stops at 3.
        while (end > 0 && !Character.isDigit(value.charAt(end - 1)) && value.charAt(end - 1) != '.') {
            end--;
        }
        String unit = value.substring(end);
        // matches needs the whole unit to fit, so "pxx" fails. An empty unit is allowed and
        // becomes px, so "3" gives 3.0 px.
        if (!unit.isEmpty() && !unit.equals("%") && !unit.matches("px|in|cm|mm|pt|pc|em|ex")) {
            throw new IllegalArgumentException("Invalid length unit: " + unit);
        }
        // An empty number part, as in "" or "px", makes parseFloat throw NumberFormatException.
        return new m1.F_2(Float.parseFloat(value.substring(0, end)), unit.isEmpty() ? "px" : unit);
    }
}
