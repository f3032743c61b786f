/*
 * Wraps an OkHttp response body so a converter can read it.
 */
package routes;

/** okhttp3.ResponseBody under the name a converter reads, holding the real body. */
public final class Query {
    public final okhttp3.ResponseBody body;

    public Query(okhttp3.ResponseBody body) {
        this.body = body;
    }
}
