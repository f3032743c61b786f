/*
 * Adds computed headers to each outgoing OkHttp request, then proceeds with the rebuilt request.
 * The calling thread is blocked while the suspend lambdas run.
 */
package interceptor

import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sets each header of [headers] (pairs of a name and a suspend lambda giving its value) on every
 * request, asking the lambdas anew for each one.
 */
open class HeaderInterceptor(private val headers: Set<P5.g_2>) : http.RequestInterceptor {
    @Suppress("UNCHECKED_CAST")
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
        runBlocking {
            for (header in headers) {
                // header replaces any earlier value with the same name, so for duplicate names the
                // last one in the set's order wins. A null result becomes the text "null".
                request.header(header.f as String, (header.g as suspend () -> Any?)().toString())
            }
        }
        return chain.proceed(request.build())
    }
}
