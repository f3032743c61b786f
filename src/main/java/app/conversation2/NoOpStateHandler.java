/*
 * Default two-argument callback, used for ConversationUiConfig.onFormDisplayedFieldsChanged, that
 * checks its arguments and returns Unit.
 */
package app.conversation2;

import app.form.FormState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Two-argument callback that ignores its arguments.
 */
public final class NoOpStateHandler extends Lambda implements Function2 {
    /**
     * One shared instance; arity 2 matches invoke.
     */
    public static final NoOpStateHandler instance = new NoOpStateHandler(2);
    public NoOpStateHandler(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The FormState and String casts and the null checks still run, so a wrong type or a null
        // argument throws even though neither value is used.
        FormState formState = (FormState) p1;
        String banner = (String) p2;
        Intrinsics.checkNotNullParameter(formState, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(banner, "<anonymous parameter 1>");
        return Unit.INSTANCE;
    }
}
