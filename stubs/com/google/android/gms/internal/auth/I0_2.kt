// Stands in for Play services' auth service interface: its descriptor and the binder calls go to.
package com.google.android.gms.internal.auth

import android.os.IBinder
import android.os.Parcel

open class I0_2(@JvmField val descriptor: String, private val remote: IBinder) {
    fun transact(data: Parcel, code: Int) {
        val reply = Parcel.obtain()
        try {
            remote.transact(code, data, reply, 0)
            reply.readException()
        } finally {
            reply.recycle()
            data.recycle()
        }
    }
}
