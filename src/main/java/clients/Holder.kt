package clients

import api.ApiService
import api.HeaderValue
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import platform.PlatformService
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import services.ServiceBundle

/**
 * Makes the kit's REST clients: each an ApiService on the backend at a base URL, over the SDK's
 * HTTP client, with headers of its own on every request.
 */
class Holder(
    private val httpClient: OkHttpClient,
    private val moshi: Moshi,
    @JvmField val platformService: PlatformService,
) {
    /** [headers] maps each header's name to a suspend function giving its value. */
    fun createApi(baseUrl: String, headers: Map<*, *>): ApiService {
        val client = httpClient.newBuilder().addInterceptor { chain ->
            val request = chain.request().newBuilder()
            for ((name, value) in headers) {
                @Suppress("UNCHECKED_CAST")
                request.header(name as String, runBlocking { (value as suspend () -> String)() })
            }
            chain.proceed(request.build())
        }.build()
        return Retrofit.Builder()
            .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
            .create(ApiService::class.java)
    }

    /** The REST services of an app that has no user yet: its ApiService (primary) and id (secondary). */
    fun createServices(appId: String, baseUrl: String): ServiceBundle =
        ServiceBundle(createApi(baseUrl, mapOf("x-smooch-appid" to HeaderValue(appId, null, 1))), appId)
}
