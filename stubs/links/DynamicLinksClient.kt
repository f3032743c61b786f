// Stands in for Firebase Dynamic Links' client (FirebaseDynamicLinksImpl): its Firebase app and its
// Play services API. Neither Firebase nor Play services is here: a call fails as not available.
package links

import android.os.Bundle
import tasks.PendingTask

class DynamicLinksClient(@JvmField val app: App) {
    /** The Firebase app: its options hold the API key. */
    class App(@JvmField val options: Options) {
        class Options(@JvmField val apiKey: String?)

        @JvmField
        var deleted = false

        fun checkNotDeleted() {
            check(!deleted) { "FirebaseApp was deleted" }
        }
    }

    /** The Play services API a call runs on. */
    class Api {
        fun execute(method: Int, call: ShortLinkCall): PendingTask =
            PendingTask(null, IllegalStateException("Dynamic Links service not available"))
    }

    @JvmField
    val api = Api()

    companion object {
        /** A short link needs a domain prefix or a long link. */
        @JvmStatic
        fun verifyParameters(builderParameters: Bundle) {
            val parameters = builderParameters.getBundle("parameters")
            if (builderParameters.getParcelable<android.net.Uri>("dynamicLink") == null &&
                (parameters == null || parameters.getString("domainUriPrefix") == null)
            ) {
                throw IllegalArgumentException("FDL domain is missing. Set with setDomainUriPrefix() or setDynamicLinkDomain().")
            }
        }
    }
}
