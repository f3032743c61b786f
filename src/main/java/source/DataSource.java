package source;

/** A source of the SDK's data that the network module hands on wrapped; nothing in the tree reads it. */
public interface DataSource {
}
