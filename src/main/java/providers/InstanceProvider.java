package providers;

/** javax.inject.Provider of an instance. */
public interface InstanceProvider extends javax.inject.Provider<Object> {
}
