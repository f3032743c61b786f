/*
 * Two-argument callback that receives a uri and a source name from a cell. It passes them, with
 * the UriHandler fixed at construction, to MessageCellHelper.dispatchAction, which forwards them
 * only for recognised source names.
 */
package app.messagelog;

import app.proactive.UriHandler;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class UriActionHandler extends b6.i_2 implements a6.p_2 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final UriHandler actionHandler;

    @Override
    public final Object k(Object first, Object second) {
        // Both branches run the same body, so ImageCellRenderer's variant 0 and TextCellRenderer's
        // variant 1 behave alike. dispatchAction takes the source first and the uri last, the
        // reverse of this method's order.
        switch (variant) {
            case 0:
                String uri = (String) first;
                String source = (String) second;
                Intrinsics.checkNotNullParameter(uri, "uri");
                Intrinsics.checkNotNullParameter(source, "source");
                MessageCellHelper.dispatchAction(source, this.actionHandler, uri);
                return Unit.INSTANCE;
            default:
                String uriValue = (String) first;
                String sourceValue = (String) second;
                Intrinsics.checkNotNullParameter(uriValue, "uri");
                Intrinsics.checkNotNullParameter(sourceValue, "source");
                MessageCellHelper.dispatchAction(sourceValue, this.actionHandler, uriValue);
                return Unit.INSTANCE;
        }
    }

    public UriActionHandler(UriHandler uriHandler, int variant) {
        super(2);
        this.variant = variant;
        this.actionHandler = uriHandler;
    }
}
