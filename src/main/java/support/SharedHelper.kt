package support

/** TaggedHandler, under the name ServiceHolder gives its kinds 8 (time formats) and 17 (RSA cipher). */
typealias SharedHelper = app.support.TaggedHandler
