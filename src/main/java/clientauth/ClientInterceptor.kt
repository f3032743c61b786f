package clientauth

/** The SDK client's logging interceptor (OkHttp's HttpLoggingInterceptor) under the component factory's name. */
typealias ClientInterceptor = M6.b_2
