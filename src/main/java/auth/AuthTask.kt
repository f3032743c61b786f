/*
 * Runs one of two jobs on whatever thread executes it, chosen by the task code that each
 * constructor sets. The URL constructor (task 1) fetches a JSON document, writes the string stored
 * under the given field name into a shared reference, and signals a condition under a lock in a
 * finally block. The other constructor (task 0) handles a user-recoverable Google auth exception.
 * It either reports an error to the callback, or it registers a pending "getTokens" operation on
 * the sign-in delegate and starts the recovery activity from the current activity.
 */
package auth

import android.app.Activity
import android.content.Intent
import android.util.Log
import com.google.android.gms.auth.UserRecoverableAuthException
import enums.EnumOrdinals
import jsonparser.JsonDocument
import result.ResultCallback
import security.OpenIdKeyUtil
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.jvm.internal.Ref

/**
 * Only the two constructors below create instances, so each task code comes with the fields its
 * branch unwraps with !!; the fields for the other task stay null.
 */
class AuthTask private constructor(
    private val task: Int,
    // for the auth recovery task
    private val invoker: SignInDelegate?,
    private val isThreadPool: Boolean?,
    private val googleAuthCompletedEvent: ResultCallback?,
    private val exception: UserRecoverableAuthException?,
    // for the public key task
    private val uri: URL?,
    private val publicKeyResponse: Ref.ObjectRef<String>?,
    private val lock: ReentrantLock?,
    private val condition: Condition?,
    private val json: String?,
) : Runnable {

    /**
     * Builds task 0, where json is only handed on to setPendingOperation.
     */
    constructor(
        invoker: SignInDelegate,
        isThreadPool: Boolean?,
        googleAuthCompletedEvent: ResultCallback,
        exception: UserRecoverableAuthException,
        json: String?,
    ) : this(0, invoker, isThreadPool, googleAuthCompletedEvent, exception, null, null, null, null, json)

    /**
     * Builds task 1; publicKeyResponse is written in place, so the caller reads the key from that
     * same reference after the signal.
     */
    constructor(
        uri: URL,
        publicKeyResponse: Ref.ObjectRef<String>,
        json: String,
        lock: ReentrantLock,
        condition: Condition,
    ) : this(1, null, null, null, null, uri, publicKeyResponse, lock, condition, json)

    override fun run() {
        when (task) {
            1 -> {
                val uri = uri!!
                val publicKeyResponse = publicKeyResponse!!
                val json = json!!
                val lock = lock!!
                val condition = condition!!
                val connection = uri.openConnection() as HttpURLConnection;
                try {
                    val inputStream = connection.getInputStream().bufferedReader().readText();
                    connection.getInputStream().close();
                    val key = JsonDocument(inputStream).getString(json, "");
                    publicKeyResponse.element = key
                } catch (e: Exception) {
                    // On any exception while reading or parsing, the element is left as it was and
                    // only a debug log is written.
                    Log.d(
                        OpenIdKeyUtil::class.java.getName(),
                        e.message ?: "Error getting public key"
                    );
                } finally {
                    // Disconnecting and signalling sit in finally, so the waiter is woken after a
                    // failure as well as after a success.
                    connection.disconnect();
                    // wake up the thread waiting for the key
                    lock.withLock { condition.signal() }
                }
            }
            else -> {
                val invoker = invoker!!
                val exception = exception!!
                val googleAuthCompletedEvent = googleAuthCompletedEvent!!
                // An error goes straight to the callback when not on the thread pool or when an
                // operation is already pending, so a second recovery is not started while one is
                // waiting.
                if (!isThreadPool!! || invoker.pendingOperation != null) {
                    googleAuthCompletedEvent.error(AuthError("user_recoverable_auth", exception.getLocalizedMessage()));
                } else {
                    val currentActivity: Activity? = invoker.activity
                    //we must have current activity in a foreground state to be able to recover auth
                    if (currentActivity == null) {
                        // The pending operation has not been set yet at this point, so a later run
                        // can try again once an activity is present.
                        googleAuthCompletedEvent.error(
                            AuthError(
                                "user_recoverable_auth",
                                "Cannot recover auth because app is not in foreground. "
                                        + exception.getLocalizedMessage()
                            )
                        );
                        return
                    }

                    val resolutionStrategy = "getTokens";
                    // Registering the operation here makes later runs of this task take the error
                    // branch above until pendingOperation is cleared again.
                    invoker.setPendingOperation(resolutionStrategy, null, null, null, googleAuthCompletedEvent, json);

                    var intent: Intent? = exception.f;
                    if (intent == null) {
                        // This when only chooses which message is logged; an ordinal outside 0 to
                        // 2 logs nothing, and the error path below runs either way.
                        when (EnumOrdinals.ordinal(exception.g)) {
                            0 -> {
                                Log.w(
                                    "Auth",
                                    "Make sure that an intent was provided to class instantiation."
                                )
                            }
                            1 -> {
                                Log.e(
                                    "Auth",
                                    "This shouldn't happen. Gms API throwing this exception should support the recovery Intent."
                                );
                            }
                            2 -> {
                                Log.e(
                                    "Auth",
                                    "this instantiation of UserRecoverableAuthException doesn't support an Intent.",
                                );
                            }
                        }
                        // With nothing to start, the pending operation goes and the callback gets
                        // the error.
                        invoker.pendingOperation = null
                        googleAuthCompletedEvent.error(AuthError("user_recoverable_auth", exception.getLocalizedMessage()));
                        return
                    } else {
                        // A copy made with the Intent copy constructor is started, not the
                        // instance taken from the exception.
                        intent = Intent(intent);
                    }
                    //just fire activity to resolve permission issue, if exists.
                    currentActivity.startActivityForResult(intent, 53294);
                }
            }
        }
    }
}
