package zendesk.messaging.android.internal.conversationslistscreen.list;

/** The conversations list's view (the list screen's issue writes it); here only its class, in which TaskDispatcher looks up zma_list. */
public class ConversationsListView extends android.widget.FrameLayout {
    public ConversationsListView(android.content.Context context) {
        super(context);
    }
}
