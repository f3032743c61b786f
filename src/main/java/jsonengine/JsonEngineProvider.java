package jsonengine;

/** javax.inject.Provider of the JSON engine. */
public interface JsonEngineProvider extends javax.inject.Provider<Object> {
}
