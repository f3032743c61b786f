/*
 * Holds a cancellable continuation and resumes it with a raw result object through j.
 */
package l6;

import kotlinx.coroutines.CancellableContinuation;

/** kotlinx.coroutines.CancellableContinuationImpl, held around the library's own: j is resumeWith. */
public class h_2 {
    public final CancellableContinuation<Object> continuation;

    public h_2(CancellableContinuation<Object> continuation) {
        this.continuation = continuation;
    }

    public final void j(Object result) {
        // The object goes to resumeWith as is. The continuation rejects a second resume unless it
        // was cancelled first.
        continuation.resumeWith(result);
    }
}
