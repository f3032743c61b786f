package app.inject

import dagger.internal.InstanceFactory
import javax.inject.Provider

/** Dagger's InstanceFactory.create: a provider of one instance. */
object InstanceProvider {
    @JvmStatic
    fun <T : Any> of(instance: T): Provider<T> = InstanceFactory.create(instance)
}
