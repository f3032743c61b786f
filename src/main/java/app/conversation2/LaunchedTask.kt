/*
 * Turns run into a Function2 of a receiver and a continuation: invoke wraps run in a suspend
 * lambda and starts it at once on the caller's thread, returning Unit or COROUTINE_SUSPENDED.
 */
package app.conversation2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A coroutine body in the form R8 left the screen's lambdas in: an object that the Java files
 * construct with a trailing (unused) continuation and hand to launch, or to a flow as its block
 * (the receiver then is the flow's collector). [run] is the body.
 */
abstract class LaunchedTask : Function2<Any?, Continuation<Unit>, Any?> {
    abstract suspend fun run(receiver: Any?)

    override fun invoke(receiver: Any?, completion: Continuation<Unit>): Any? =
        suspend { run(receiver) }.startCoroutineUninterceptedOrReturn(completion)
}
