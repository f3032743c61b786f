/*
 * A TaggedHandler of the given kind whose inherited secondary slot is exposed read-only as
 * interceptor.
 */
package core

import app.support.TaggedHandler

/**
 * The SDK client's network dependencies as the component factory builds them (TaggedHandler kind
 * 19): primary is the Accept-Language tag, [interceptor] the logging interceptor.
 */
class ComponentHolder(kind: Int) : TaggedHandler(kind) {
    /**
     * Reads secondary on every access rather than keeping a copy.
     */
    val interceptor: Any? get() = secondary
}
