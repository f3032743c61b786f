package zendesk.messaging.android.internal.conversationslistscreen;

/** The conversations list screen (the list screen's issue writes it); here only its class, which TaggedDelegate kind 10's intent names. */
public class ConversationsListActivity extends androidx.appcompat.app.AppCompatActivity {
}
