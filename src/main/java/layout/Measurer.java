/*
 * One callback per widget; its result is written into measure, not returned.
 */
package layout;

/** constraintlayout-core's BasicMeasure.Measurer: measures one widget into the shared Measure. */
public interface Measurer {
    void measure(Widget widget, Measure measure);
}
