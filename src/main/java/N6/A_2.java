/*
 * Wraps an okio Path and adds a byte form of its text. Ordering, equality and hashing all go to
 * the wrapped path, so two wrappers of equal paths act as the same map key.
 */
package N6;

import java.nio.charset.StandardCharsets;

/** okio.Path under its R8 name: {@code f} is the path's bytes. */
public class A_2 implements Comparable<A_2> {
    /** DIRECTORY_SEPARATOR. */
    public static final String g = okio.Path.DIRECTORY_SEPARATOR;

    public final okio.Path path;
    public final m_2 f;

    public A_2(okio.Path path) {
        this.path = path;
        // f is computed once from the UTF-8 bytes of the path's string form; for path a/b it holds
        // the three bytes of "a/b".
        this.f = new m_2(path.toString().getBytes(StandardCharsets.UTF_8));
    }

    public java.nio.file.Path toNioPath() {
        return path.toNioPath();
    }

    @Override
    public int compareTo(A_2 other) {
        return path.compareTo(other.path);
    }

    @Override
    public boolean equals(Object other) {
        // Only another A_2 can be equal; a bare okio.Path is unequal even when it names the same
        // location.
        return other instanceof A_2 && ((A_2) other).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path.toString();
    }
}
