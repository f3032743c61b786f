// Stands in for a Flutter ActivityPluginBinding listener interface.
package events;

public interface Listener {
}
