package zendesk.messaging.android.internal.conversationscreen;

/** The image viewer screen (the conversation screen's issue writes it); here only its class, which TaskDispatcher's back role names. */
public class ImageViewerActivity extends androidx.appcompat.app.AppCompatActivity {
}
