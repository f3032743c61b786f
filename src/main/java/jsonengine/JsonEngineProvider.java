package jsonengine;

/** javax.inject.Provider of the JSON engine. */
public interface JsonEngineProvider<T> extends javax.inject.Provider<T> {
}
