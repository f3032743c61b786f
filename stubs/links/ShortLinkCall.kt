// Stands in for Firebase Dynamic Links' short-link call: the link parameters it sends.
package links

import android.os.Bundle

class ShortLinkCall(@JvmField val parameters: Bundle)
