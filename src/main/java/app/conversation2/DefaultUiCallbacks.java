package app.conversation2;

import P5.Unit;
import a6.Function1;
import b6.Intrinsics;
import b6.Lambda;
import zendesk.messaging.android.internal.conversationscreen.cache.MessagingUIPersistence;

/**
 * Default one-argument callbacks: no-ops, a pass-through for the UI snapshot
 * and a copy of the messaging UI persistence.
 */
public final class DefaultUiCallbacks extends Lambda<Object> implements Function1<Object, Object> {
    /**
     * Each instance is chosen by kind. Kinds 0 to 6 are fixed here, and any other kind takes the
     * persistence branch.
     */
    public static final DefaultUiCallbacks intUpdater = new DefaultUiCallbacks(1, 0);
    public static final DefaultUiCallbacks flagUpdater = new DefaultUiCallbacks(1, 1);
    public static final DefaultUiCallbacks ratioUpdater = new DefaultUiCallbacks(1, 2);
    public static final DefaultUiCallbacks textUpdater = new DefaultUiCallbacks(1, 3);
    public static final DefaultUiCallbacks sizeUpdater = new DefaultUiCallbacks(1, 4);
    public static final DefaultUiCallbacks titleUpdater = new DefaultUiCallbacks(1, 5);
    public static final DefaultUiCallbacks stateUpdater = new DefaultUiCallbacks(1, 6);
    public static final DefaultUiCallbacks persistenceUpdater = new DefaultUiCallbacks(1, 7);
    public final int kind;
    public DefaultUiCallbacks(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1) {
        // The casts below throw ClassCastException for an argument of another type, so each
        // instance must be given the type its kind expects.
        switch (kind) {
            case 0:
            {
                // The numeric and flag kinds read the value only to enforce its type. The result
                // is always Unit.
                int p = ((Number) p1).intValue();
                return Unit.INSTANCE;

            }
            case 1:
            {
                boolean updateType = ((Boolean) p1).booleanValue();
                return Unit.INSTANCE;

            }
            case 2:
            {
                double ratio = ((Number) p1).doubleValue();
                return Unit.INSTANCE;

            }
            case 3:
            {
                String label = (String) p1;
                // A null label throws here, before Unit is returned.
                Intrinsics.checkNotNullParameter(label, "it");
                return Unit.INSTANCE;
            }
            case 4:
            {
                double p = ((Number) p1).doubleValue();
                return Unit.INSTANCE;

            }
            case 5:
            {
                String title = (String) p1;
                Intrinsics.checkNotNullParameter(title, "it");
                return Unit.INSTANCE;
            }
            case 6:
            {
                // Returns the same snapshot object, unchanged.
                ConversationUiSnapshot state = (ConversationUiSnapshot) p1;
                Intrinsics.checkNotNullParameter(state, "it");
                return state;
            }
            default:
            {
                // Every kind above 6 reaches this branch, not only 7.
                MessagingUIPersistence storageUtil = (MessagingUIPersistence) p1;
                // Rejects null before building the result through MessagingUIPersistence.a.
                Intrinsics.checkNotNullParameter(storageUtil, "messagingUIPersistence");                    return MessagingUIPersistence.a(storageUtil, "", null, 5);
            }
        }
    }
}
