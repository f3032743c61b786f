/*
 * Subclass whose only work is calling the superclass constructor with one fixed argument.
 */
package app.settings;

/**
 * The SDK client's own interceptor in the network module: OkHttp's HttpLoggingInterceptor with
 * the default logger, logging nothing until its level is raised.
 */
public class RequestInterceptor extends M6.b_2 {
    public RequestInterceptor() {
        super(M6.a_2.c);
    }
}
