package http;

import okhttp3.Interceptor;

/** okhttp3.Interceptor as the SDK's component factory names it (the same as okhttp3.Interceptor). */
public interface RequestInterceptor extends Interceptor {
}
