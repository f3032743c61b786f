package inject;

/** javax.inject.Provider of the uploader. */
public interface UploaderProvider<T> extends javax.inject.Provider<T> {
}
