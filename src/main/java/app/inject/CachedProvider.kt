package app.inject

import dagger.internal.DoubleCheck
import javax.inject.Provider

/** Dagger's DoubleCheck.provider: the delegate's value is computed once and then reused. */
object CachedProvider {
    @JvmStatic
    fun <T : Any> of(delegate: Provider<T>): Provider<T> = DoubleCheck.provider<Provider<T>, T>(delegate)
}
