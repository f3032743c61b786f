package chat.ui.render;

import app.proactive.UriHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Forwards a selected URI to the handler with an action code chosen by the kind.
 */
public final class UriSelectionHandler extends Lambda implements Function1 {
    public final int kind;
    public final UriHandler handler;

    public UriSelectionHandler(UriHandler uriHandler, int i) {
        super(1);
        this.kind = i;
        this.handler = uriHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-String argument fails this cast. A null argument is rejected by the check that
        // follows.
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "uri");
        // Kind 0 sends action code 3. Every other kind, including negative values, sends action
        // code 1.
        switch (kind) {
            case 0:
                handler.handleUri(3, str);
                break;
            default:
                handler.handleUri(1, str);
                break;
        }
        return Unit.INSTANCE;
    }

    /** invoke under its R8 name. */
    public final Object o(Object obj) {
        return invoke(obj);
    }
}
