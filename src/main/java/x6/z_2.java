/*
 * Builds an OkHttp client either from a y_2's settings or with OkHttp's defaults.
 */
package x6;

/** okhttp3.OkHttpClient under its R8 name. */
public class z_2 extends okhttp3.OkHttpClient {
    public z_2(y_2 builder) {
        super(builder.build());
    }

    public z_2() {
        super();
    }
}
