/*
 * A K_2 source that can also be read as a java.io.InputStream through D.
 */
package N6;

/** okio.BufferedSource under its R8 name: {@code D} is inputStream. */
public interface l_2 extends K_2 {
    java.io.InputStream D();
}
