package lorlavex.state;

/** The outcome of a kit call: Success with its value, or Failure with its cause. */
public abstract sealed class ConversationResult<T> permits Success, Failure {
}
