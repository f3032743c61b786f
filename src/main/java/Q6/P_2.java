/*
 * Holds a Retrofit instance; b creates an implementation of the given service interface through
 * it.
 */
package Q6;

/** retrofit2.Retrofit under its R8 name: {@code b} is create. */
public final class P_2 {
    public final retrofit2.Retrofit retrofit;

    public P_2(retrofit2.Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public <T> T b(Class<T> service) {
        return retrofit.create(service);
    }
}
