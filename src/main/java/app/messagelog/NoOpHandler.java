/*
 * Placeholder two-argument callbacks. Their only effect is to cast both arguments to the types
 * their variant expects and null-check them.
 */
package app.messagelog;

import app.form.FormModel;
import chat.items.MessageContainer;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Two-argument callbacks that ignore their arguments and always return Unit.INSTANCE. The three shared
 * instances are defaults in CellStyleBuilder.
 */
public final class NoOpHandler extends b6.i_2 implements a6.p_2 {
    /**
     * LIST_HANDLER expects a List and a MessageContainer, FORM_HANDLER a FormModel and a String,
     * and STRING_HANDLER two Strings. A null argument throws, and so does one of the wrong type.
     */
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
        // Variants 0 and 1 select their own casts. Any other value, including 2, takes the
        // two-String branch.
        switch (this.variant) {
            case 0:
                List list = (List) first;
                Intrinsics.checkNotNullParameter(list, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter((MessageContainer) second, "<anonymous parameter 1>");
                return Unit.INSTANCE;
            case 1:
                FormModel formModel = (FormModel) first;
                Intrinsics.checkNotNullParameter(formModel, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter((String) second, "<anonymous parameter 1>");
                return Unit.INSTANCE;
            default:
                String text = (String) first;
                Intrinsics.checkNotNullParameter(text, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter((String) second, "<anonymous parameter 1>");
                return Unit.INSTANCE;
        }
    }
}
