/*
 * Builds a custom tabs intent, then copies every extra from the public intent onto the built one,
 * after the builder's own extras.
 */
package launcher

import android.content.Intent
import androidx.browser.customtabs.CustomTabsIntent

/**
 * androidx.browser's CustomTabsIntent.Builder. The library keeps its view intent private, so the
 * extras a caller puts on [intent] before build() go onto the built intent.
 */
class CustomTabsBuilder {
    private val builder = CustomTabsIntent.Builder()

    @JvmField
    val intent = Intent()

    /**
     * putExtras merges, so an extra set on intent replaces any builder extra with the same key.
     */
    fun build(): CustomTabsIntent = builder.build().also { it.intent.putExtras(intent) }
}
