/*
 * g returns the URL's text with username, password, query and fragment removed and the path
 * replaced by "/...".
 */
package x6;

/** okhttp3.HttpUrl under its R8 name: {@code g} is redact. */
public final class t_2 {
    public final okhttp3.HttpUrl url;

    public t_2(okhttp3.HttpUrl url) {
        this.url = url;
    }

    public String g() {
        return url.redact();
    }
}
