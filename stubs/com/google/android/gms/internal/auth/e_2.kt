// Stands in for Play services' parcel helper: a is the class loader, b writes a parcelable preceded by
// a presence flag.
package com.google.android.gms.internal.auth

import android.os.Parcel
import android.os.Parcelable

object e_2 {
    @JvmField
    val a: ClassLoader? = e_2::class.java.classLoader

    @JvmStatic
    fun b(parcel: Parcel, value: Parcelable?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            value.writeToParcel(parcel, 0)
        }
    }
}
