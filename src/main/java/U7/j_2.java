/*
 * Static helpers: r throws NullPointerException with name as its message when value is 0 and
 * returns for any other value, and a does nothing.
 */
package U7;

/**
 * R8's synthetic helpers: r is the null check of an unboxed enum (0 stands for null), a the
 * empty body of a DefaultLifecycleObserver default method.
 */
public final class j_2 {
    private j_2() {}

    public static void r(int value, String name) {
        if (value == 0) {
            throw new NullPointerException(name);
        }
    }

    public static void a(Object owner) {
    }
}
