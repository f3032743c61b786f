package http;

/** okhttp3.Interceptor as the SDK's component factory names it (the same as x6.u_2). */
public interface RequestInterceptor extends x6.u_2 {
}
