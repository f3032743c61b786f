/*
 * Adapts a Job by delegation: every Job member goes to job, O reports completion, and Q completes
 * the job with a value.
 */
package l6

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job

/**
 * kotlinx.coroutines.Job as R8 named it, held around the library's job (and a Job itself): O is
 * isCompleted, Q completes it with a value (a CompletableDeferred's complete).
 */
open class l0_2(@JvmField val job: Job) : Job by job {
    fun O(): Boolean = job.isCompleted

    @Suppress("UNCHECKED_CAST")
    fun Q(value: Any?): Boolean = (job as CompletableDeferred<Any?>).complete(value)
}
