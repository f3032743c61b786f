package http;

/**
 * retrofit2.Response under the name its callbacks use, holding the real response: {@code code}
 * and {@code message} are its status, {@code value} its body.
 */
public class HttpResponse {
    public final retrofit2.Response<Object> response;
    public final int code;
    public final String message;
    public final Object value;

    public HttpResponse(retrofit2.Response<Object> response) {
        this.response = response;
        this.code = response.code();
        this.message = response.message();
        this.value = response.body();
    }
}
