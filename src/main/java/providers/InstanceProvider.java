package providers;

/** javax.inject.Provider of an instance. */
public interface InstanceProvider<T> extends javax.inject.Provider<T> {
}
