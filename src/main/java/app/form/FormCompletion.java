/*
 * Stores one callback, given at construction and never replaced, in the final field a.
 */
package app.form;

/** A form message as its submit button sees it: a completes the form with its state. */
public class FormCompletion {
    public final a6.l_2 a;

    public FormCompletion(a6.l_2 onFormCompleted) {
        this.a = onFormCompleted;
    }
}
