/*
 * Holds a raw map, given at construction, in the final field a.
 */
package app.form;

/** A form's state as its submit button hands it on: the values entered, by field. */
public class FormValues {
    public final java.util.Map a;

    public FormValues(java.util.Map values) {
        this.a = values;
    }
}
