/*
 * Holds one okhttp3.Call in a public final field, set once at construction.
 */
package B6;

/** okhttp's RealCall under its R8 name, holding the call. */
public final class j_2 {
    public final okhttp3.Call call;

    public j_2(okhttp3.Call call) {
        this.call = call;
    }
}
