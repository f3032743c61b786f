// Stands in for the url_launcher plugin's pigeon BrowserOptions.
package launcher

class BrowserOptions(@JvmField val showTitle: Boolean)
