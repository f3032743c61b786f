/*
 * An immutable holder. The constructor stores two dispatchers and a repository in final fields,
 * and nothing here switches threads or calls the repository.
 */
package dependencies;

/** What the conversations list's view model runs on: its IO and computation dispatchers, and its repository. */
public final class ConversationDependencies {
    public final kotlinx.coroutines.CoroutineDispatcher ioDispatcher;
    public final kotlinx.coroutines.CoroutineDispatcher computationDispatcher;
    public final app.conversations.state.ConversationRepository repository;

    /**
     * The IO dispatcher comes first and the computation dispatcher second. Both have the same
     * type, so swapping them still compiles.
     */
    public ConversationDependencies(kotlinx.coroutines.CoroutineDispatcher ioDispatcher, kotlinx.coroutines.CoroutineDispatcher computationDispatcher, app.conversations.state.ConversationRepository repository) {
        this.ioDispatcher = ioDispatcher;
        this.computationDispatcher = computationDispatcher;
        this.repository = repository;
    }
}
