// Stands in for a Flutter ActivityPluginBinding callback interface.
package events;

public interface Callback {
}
