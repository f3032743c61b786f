/*
 * Gives indexed access to an OkHttp header list: valid indices run from 0 to size() - 1, and the
 * name and value at one index belong to the same header.
 */
package x6;

/** okhttp3.Headers under its R8 name: {@code j} is name(i), {@code l} value(i). */
public class r_2 {
    public final okhttp3.Headers headers;

    public r_2(okhttp3.Headers headers) {
        this.headers = headers;
    }

    public int size() {
        return headers.size();
    }

    public String j(int index) {
        return headers.name(index);
    }

    public String l(int index) {
        return headers.value(index);
    }
}
