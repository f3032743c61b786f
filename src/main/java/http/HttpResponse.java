/*
 * Holds a status and body that are either copied from a retrofit response or given directly; every
 * field is read once, at construction.
 */
package http;

/**
 * retrofit2.Response under the name its callbacks use, holding the real response: {@code code}
 * and {@code message} are its status, {@code value} its body. R8 merged Crashlytics' HttpResponse
 * (code and body, without a Retrofit response) under the same name.
 */
public class HttpResponse {
    public final retrofit2.Response<Object> response;
    public final int code;
    public final String message;
    public final Object value;

    /** A settings server's answer (the Crashlytics settings request): its status code and body. */
    public HttpResponse(int code, String body) {
        // In this form response and message stay null, so callers can't assume a retrofit response
        // is present.
        this.response = null;
        this.code = code;
        this.message = null;
        this.value = body;
    }

    public HttpResponse(retrofit2.Response<Object> response) {
        this.response = response;
        this.code = response.code();
        this.message = response.message();
        // body() is null for non-2xx responses, whose body retrofit keeps in errorBody instead.
        this.value = response.body();
    }
}
