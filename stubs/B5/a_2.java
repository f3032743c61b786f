// Stands in for a Flutter plugin class of the engine's system channels (held as TaggedHandler.instance).
package B5;

public class a_2 {
}
