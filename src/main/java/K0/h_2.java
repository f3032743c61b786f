package K0;

/**
 * androidx.window's WindowInfoTracker as a type; the tree calls none of its members.
 */
public interface h_2 {
}
