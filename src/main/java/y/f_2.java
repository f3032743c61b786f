/*
 * Holds a single mutable int, g, that an id comparison reads.
 */
package y;

/**
 * constraintlayout's SolverVariable as its id comparator reads it: g = id.
 */
public class f_2 {
    public int g;
}
