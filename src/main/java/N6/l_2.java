package N6;

/** okio.BufferedSource under its R8 name. */
public interface l_2 extends K_2 {
}
