package app.messagelog;

import kotlin.Unit;

/**
 * The message log's default callbacks, R8-merged: each one ignores what it gets (nothing or one
 * value) and returns Unit. A banner dismissed by scrolling runs scrollAction or markReadAction.
 */
public final class MessageLogActions extends b6.i_2 implements a6.a_2, a6.l_2 {
    public static final MessageLogActions CLEAR_UNREAD_ACTION = new MessageLogActions(0);
    public static final MessageLogActions DISMISS_BANNER_ACTION = new MessageLogActions(1);
    public static final MessageLogActions SHOW_BANNER_ACTION = new MessageLogActions(1);
    public static final MessageLogActions HIDE_UNREAD_ACTION = new MessageLogActions(1);
    public static final MessageLogActions REPLY_ACTION = new MessageLogActions(1);
    public static final MessageLogActions scrollAction = new MessageLogActions(0);
    public static final MessageLogActions markReadAction = new MessageLogActions(0);
    // The same defaults under the names the message-log adapter gives its delegates.
    public static final MessageLogActions showBannerAction = SHOW_BANNER_ACTION;
    public static final MessageLogActions hideUnreadAction = HIDE_UNREAD_ACTION;
    public static final MessageLogActions contentAction = DISMISS_BANNER_ACTION;
    public static final MessageLogActions dismissBannerAction = REPLY_ACTION;

    public MessageLogActions(int arity) {
        super(arity);
    }

    @Override
    public Object g() {
        return Unit.INSTANCE;
    }

    @Override
    public Object o(Object value) {
        return Unit.INSTANCE;
    }
}
