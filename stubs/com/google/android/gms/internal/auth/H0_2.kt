// Stands in for Play services' auth GmsClient; q is getService. Play services is not here, so there
// is no service to bind.
package com.google.android.gms.internal.auth

import android.os.DeadObjectException
import tasks.ApiClient

open class H0_2 : ApiClient() {
    fun q(): Any = throw DeadObjectException("Play services not available")
}
