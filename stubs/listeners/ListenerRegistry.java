// Stands in for a Flutter ActivityPluginBinding, where plugins add and remove their listeners.
package listeners;

public interface ListenerRegistry {
}
