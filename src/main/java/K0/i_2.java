package K0;

/**
 * androidx.core's Consumer as the window code names it; the same type as R.a_2.
 */
public interface i_2<T> extends R.a_2<T> {
}
