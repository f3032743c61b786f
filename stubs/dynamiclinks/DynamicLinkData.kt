// Stands in for Firebase Dynamic Links' PendingDynamicLinkData: the link's info and its UTM
// parameters.
package dynamiclinks

import android.os.Bundle

class DynamicLinkData(@JvmField val linkInfo: LinkInfo?, @JvmField val utmParams: UtmParams?) {
    class LinkInfo(@JvmField val deepLink: String?, @JvmField val clickTimestamp: Long, @JvmField val minimumVersion: Int)

    class UtmParams(@JvmField val bundle: Bundle)
}
