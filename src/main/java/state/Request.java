package state;

/** What a lambda SAM adapter (TaggedDelegate kind 28) is invoked with. */
public interface Request {
}
