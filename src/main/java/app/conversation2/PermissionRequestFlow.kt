/*
 * Implements a collector that switches on caseId, casting primary, secondary and tertiary
 * differently in each case. Case 0 hands permission results and a follow-up intent to the store.
 * Case 1 sends a preference value on as a Double. Case 2 forwards only changed values, and case 3
 * skips a leading run of values. Any other id passes the value to p6.m_2.b.
 */
package app.conversation2

import activityresult.ResultLauncher
import android.content.Intent
import messaging.MediaIntents
import permissions.PermissionResult
import kotlin.jvm.internal.Ref

public class PermissionRequestFlow(
    private val primary: Any?,
    private val secondary: Any?,
    private val tertiary: Any?,
    private val caseId: Int
) : o6.g_2<Any?> {

    /**
     * This constructor fixes caseId at 4, so every value goes to the else branch together with the
     * context and its derived arguments.
     */
    public constructor(downstream: o6.g_2<Any?>, context: S5.k) : this(
        context,
        q6.a_2.m(context),
        p6.u_2(downstream, null),
        4
    )

    @Suppress("UNCHECKED_CAST")
    override suspend fun a(value: Any?) {
        when (caseId) {
            0 -> {
                val results = value as List<PermissionResult>
                // Only the first requested permission is looked up. With no match, match is null
                // and no branch of the when below runs.
                val match = results.firstOrNull { it.permission == (primary as List<*>)[0] }
                val store = secondary as ConversationScreenStore
                val launcher = tertiary as ResultLauncher
                when (match?.permission) {
                    "android.permission.CAMERA" ->
                        store.handlePermissionResults(results, launcher, Intent("android.media.action.IMAGE_CAPTURE"))
                    "android.permission.READ_EXTERNAL_STORAGE" ->
                        store.handlePermissionResults(results, launcher, MediaIntents.pickerIntent())
                    "android.permission.POST_NOTIFICATIONS" ->
                        store.handlePermissionResults(results, launcher, null)
                }
            }
            1 -> {
                val number = L5.M_2.c(
                    (value as g0.b_2).c(secondary as g0.e_2<Any?>),
                    (tertiary as L5.L_2).h
                ) as Double?
                (primary as o6.g_2<Any?>).a(number)
            }
            2 -> {
                // Forwards a value only when it differs from the previous one.
                val previous = secondary as Ref.ObjectRef<Any?>
                val last = previous.element
                // While the stored value is still p6.m_2.a, as before anything has been forwarded,
                // a value passes without being compared.
                if (last === p6.m_2.a || !(o6.n_2.g(last, value) as Boolean)) {
                    previous.element = value
                    (tertiary as o6.g_2<Any?>).a(value)
                }
            }
            3 -> {
                // Skips values while the predicate holds, then forwards everything.
                val matched = primary as Ref.BooleanRef
                val downstream = secondary as o6.g_2<Any?>
                if (matched.element) {
                    downstream.a(value)
                    return
                }
                // Once the predicate returns false, the flag stays true and later values bypass
                // the predicate. For example, predicate x<3 on 1, 2, 5, 1 forwards 5 and then 1.
                if (!(tertiary as suspend (Any?) -> Boolean)(value)) {
                    matched.element = true
                    downstream.a(value)
                }
            }
            else -> {
                // The context, secondary, and tertiary cast to p6.u_2 are handed over together
                // with each value.
                p6.m_2.b(primary as S5.k, value, secondary, tertiary as p6.u_2)
            }
        }
    }
}
