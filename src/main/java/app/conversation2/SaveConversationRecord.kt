package app.conversation2

public class SaveConversationRecord(
    private val store: ConversationScreenStore,
    private val label: String,
    private val content: String
) : LaunchedTask() {

    public suspend fun invoke() {
        // The conversation id is read from the repository before the record is built and
        // dispatched.
        val conversationId = (store.repository as ConversationRepository).conversationId()
        val record = ConversationRecord(conversationId, this.label, this.content)
        (store.repository as ConversationRepository).dispatch(record)
    }

    /** As the Java files make it, with the trailing continuation R8 left (unused), to launch. */
    public constructor(store: ConversationScreenStore, label: String, content: String, completion: kotlin.coroutines.Continuation<*>?) : this(store, label, content)

    override suspend fun run(receiver: Any?) = invoke()
}
