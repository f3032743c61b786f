package app.events

import kotlin.coroutines.Continuation

/** The continuation a processor resumes with the effect of an action: the dispatcher's own. */
class ResolveContinuation(completion: Continuation<Any?>) : Continuation<Any?> by completion
