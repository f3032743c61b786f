// Stands in for the url_launcher plugin's NoActivityAvailableException.
package launcher

class NoActivityException : RuntimeException("No activity available")
