// Stands in for the url_launcher plugin's WebViewActivity, the in-app web view; j is the action that
// closes it.
package io.flutter.plugins.urllauncher

import android.app.Activity

class WebViewActivity : Activity() {
    companion object {
        @JvmField
        val j = "close action"
    }
}
