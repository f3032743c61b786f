package interceptors

/** The header interceptor under the component factory's name. */
typealias HeaderInterceptor = interceptor.HeaderInterceptor
