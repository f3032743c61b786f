package inject;

/** javax.inject.Provider of the uploader. */
public interface UploaderProvider extends javax.inject.Provider<Object> {
}
