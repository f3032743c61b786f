// Stands in for a Flutter plugin object that owns a method channel.
package n1;

public class a_2 {
}
