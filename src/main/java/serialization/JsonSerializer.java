package serialization;

/** A serializer of the SDK's values to and from JSON. */
public interface JsonSerializer {
}
