/*
 * A single subtraction undoes the plus-one encoding.
 */
package enums;

/**
 * R8 turned some enums into ints, each value its ordinal plus one; this gives the ordinal back.
 */
public final class EnumOrdinals {
    public static int ordinal(int value) {
        // For example, value 3 gives ordinal 2, and value 0 gives -1.
        return value - 1;
    }
}
