package app.messagelog;

import app.form.FormModel;
import chat.items.MessageContainer;

import java.util.List;

/**
 * Two-argument callbacks that ignore their arguments and always return P5.n_2.a. The three shared
 * instances are defaults in CellStyleBuilder.
 */
public final class NoOpHandler extends b6.i_2 implements a6.p_2 {
    public static final NoOpHandler LIST_HANDLER = new NoOpHandler(2, 0);
    public static final NoOpHandler FORM_HANDLER = new NoOpHandler(2, 1);
    public static final NoOpHandler STRING_HANDLER = new NoOpHandler(2, 2);

    // Selects which of the merged lambda bodies runs.
    public final int variant;

    public NoOpHandler(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object k(Object first, Object second) {
        // Variant 0 expects (List, MessageContainer), 1 expects (FormModel, String), and any other
        // expects (String, String). Other argument types fail the casts.
        switch (this.variant) {
            case 0:
                List list = (List) first;
                b6.h_2.f(list, "<anonymous parameter 0>");
                b6.h_2.f((MessageContainer) second, "<anonymous parameter 1>");
                return P5.n_2.a;
            case 1:
                FormModel formModel = (FormModel) first;
                b6.h_2.f(formModel, "<anonymous parameter 0>");
                b6.h_2.f((String) second, "<anonymous parameter 1>");
                return P5.n_2.a;
            default:
                String text = (String) first;
                b6.h_2.f(text, "<anonymous parameter 0>");
                b6.h_2.f((String) second, "<anonymous parameter 1>");
                return P5.n_2.a;
        }
    }
}
