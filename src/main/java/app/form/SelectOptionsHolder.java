package app.form;

/** A select field's options holder: o sets the options it offers. */
public class SelectOptionsHolder extends b6.i_2 implements a6.l_2 {
    public java.util.List options = java.util.Collections.emptyList();

    public SelectOptionsHolder() {
        super(1);
    }

    @Override
    public Object o(Object options) {
        this.options = (java.util.List) options;
        return P5.n_2.a;
    }
}
