/*
 * A single callback taking a segment object and an int index and returning nothing.
 */
package l6;

/** kotlinx.coroutines.Waiter as R8 named it: a is invokeOnCancellation(segment, index). */
public interface B0_2 {
    void a(Object segment, int index);
}
