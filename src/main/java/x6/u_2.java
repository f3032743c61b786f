package x6;

/** okhttp3.Interceptor under its R8 name. */
public interface u_2 extends okhttp3.Interceptor {
}
