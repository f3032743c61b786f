package app.multi;

/**
 * The multi-role holder (its kinds come with the rest of the class): three slots and a kind.
 * Kind 21 is core's InputContentInfoCompat base implementation (content uri, description, link
 * uri) below API 25; the dependency injection reads first and third. Kind 6 labels a message's
 * receipt: first is the screen's context, second the time formats (TaggedHandler kind 8), third
 * the clock (a Function0 of LocalDateTime).
 */
public class ServiceHolder {
    public final int kind;
    public Object first;
    public Object second;
    public Object third;

    public ServiceHolder(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The receipt under a message: for an outbound message (direction 2) its send status
     * (sending, failed, "sent" within a minute, else "sent" and the time), otherwise the time,
     * "just now" within a minute, or a fixed text for a form that failed. The icon is 2 pending,
     * 3 sent, 4 failed.
     */
    public chat.items.MessageReceipt buildStatusLabel(zendesk.conversationkit.android.model.Message message, int direction, boolean showStatus) {
        java.time.LocalDateTime timestamp = message.b();
        java.time.LocalDateTime now = (java.time.LocalDateTime) ((kotlin.jvm.functions.Function0) third).invoke();
        boolean isRecent = java.time.Duration.between(timestamp, now).toMillis() <= 60000L;
        java.time.format.DateTimeFormatter timeOnly = (java.time.format.DateTimeFormatter) ((app.support.TaggedHandler) second).primary;
        android.content.Context context = (android.content.Context) first;
        Object status = message.c;
        String label;
        if (direction == 2) {
            if (status instanceof zendesk.conversationkit.android.model.MessageStatus.Pending) {
                label = context.getString(2131755276);
            } else if (status instanceof zendesk.conversationkit.android.model.MessageStatus.Failed) {
                label = ((zendesk.conversationkit.android.model.MessageStatus.Failed) status).a == A7.z_2.CONTENT_TOO_LARGE
                        ? context.getString(2131755286, 50) : context.getString(2131755279);
            } else {
                label = isRecent ? context.getString(2131755278) : context.getString(2131755277, timeOnly.format(timestamp));
            }
        } else {
            Object type = status instanceof zendesk.conversationkit.android.model.MessageStatus.Failed ? message.g.type : null;
            label = type == model.ContentType.FORM || type == model.ContentType.FORM_RESPONSE ? context.getString(2131755252)
                    : isRecent ? context.getString(2131755274) : timeOnly.format(timestamp);
        }
        int icon = status instanceof zendesk.conversationkit.android.model.MessageStatus.Pending ? 2
                : status instanceof zendesk.conversationkit.android.model.MessageStatus.Sent ? 3 : 4;
        return new chat.items.MessageReceipt(icon, label, showStatus);
    }
}
