// Stands in for Firebase's RemoteMessage: the message's bundle as the service received it.
package messaging

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

class RemoteMessage(@JvmField val bundle: Bundle) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeBundle(bundle)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RemoteMessage> {
            override fun createFromParcel(parcel: Parcel) = RemoteMessage(parcel.readBundle(RemoteMessage::class.java.classLoader)!!)

            override fun newArray(size: Int) = arrayOfNulls<RemoteMessage>(size)
        }
    }
}
