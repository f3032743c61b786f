// Stands in for the url_launcher plugin's pigeon WebViewOptions.
package launcher

class WebViewOptions(
    @JvmField val enableJavaScript: Boolean,
    @JvmField val enableDomStorage: Boolean,
    @JvmField val headers: Map<String, String>,
)
