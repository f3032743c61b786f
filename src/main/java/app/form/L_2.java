package app.form;

/** A form's state as its submit button hands it on: the values entered, by field. */
public class L_2 {
    public final java.util.Map a;

    public L_2(java.util.Map values) {
        this.a = values;
    }
}
