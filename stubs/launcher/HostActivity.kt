// Stands in for the activity the url_launcher plugin is attached to.
package launcher

import android.app.Activity

open class HostActivity : Activity()
