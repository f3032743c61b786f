/*
 * States a DataStore cache can be in, each tagged with the version of the data it reflects.
 */
package c0

/**
 * androidx.datastore's State hierarchy (internal in DataStore) under its R8 names: [Z_2]
 * UnInitialized, [d_2] Data, [Q_2] ReadException and [O_2] Final, each with its version.
 */
sealed class Y_2<T>(version: Int) : state.State(version)

/**
 * Version -1 marks that nothing has been read yet.
 */
object Z_2 : Y_2<Any?>(-1)

class d_2<T>(@JvmField val b: T, @JvmField val hashCode: Int, version: Int) : Y_2<T>(version), state.Ready

class Q_2<T>(@JvmField val b: Throwable, version: Int) : Y_2<T>(version), state.Pending

class O_2<T>(@JvmField val a: Throwable) : Y_2<T>(Int.MAX_VALUE), state.Terminal
