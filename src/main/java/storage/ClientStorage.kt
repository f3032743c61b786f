package storage

import android.content.Context
import app.auth.AuthRequest
import kotlinx.coroutines.CoroutineScope

/** What the SDK is set up with: the host's context, the SDK's scope and the credentials. */
class ClientStorage(
    @JvmField val context: Context,
    @JvmField val scope: CoroutineScope,
    @JvmField val source: AuthRequest,
)
