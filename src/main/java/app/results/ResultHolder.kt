/*
 * Keeps the newest ResultValue in an AtomicReference, which starts null and can be set atomically
 * from any thread.
 */
package app.results

import java.util.concurrent.atomic.AtomicReference

/** A result a flow delivered. */
open class ResultValue

/** The latest result a flow delivered. */
class ResultHolder {
    val latest = AtomicReference<ResultValue>()
}
