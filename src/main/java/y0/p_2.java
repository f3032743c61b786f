/*
 * Plain holder of two mutable int coordinates, a and b, with no behaviour.
 */
package y0;

/**
 * recyclerview's DiffUtil.Snake (package-private there): a = x, b = y, its start in the two lists.
 */
public class p_2 {
    public int a;
    public int b;
}
