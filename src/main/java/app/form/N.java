package app.form;

/** A form message as its submit button sees it: a completes the form with its state. */
public class N {
    public final a6.l_2 a;

    public N(a6.l_2 onFormCompleted) {
        this.a = onFormCompleted;
    }
}
