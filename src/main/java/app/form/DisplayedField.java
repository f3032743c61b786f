/*
 * Pairs a field's position with its entered value, adding nothing to FormFieldState.
 */
package app.form;

/** A field the form card shows, with the value entered, as the card hands it on to be saved. */
public final class DisplayedField extends FormFieldState {
    public DisplayedField(int position, String value) {
        super(position, value);
    }
}
