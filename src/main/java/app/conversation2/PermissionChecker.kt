/*
 * Requests the given permissions through a PermissionRequestSource and collects the results with
 * PermissionRequestFlow case 0, which passes the store a camera intent, a picker intent or no
 * intent.
 */
package app.conversation2

import activityresult.ResultLauncher
import permissions.PermissionRequestSource

public class PermissionChecker(
    private val context: ResultLauncher,
    private val permissions: List<String>,
    private val flowHelper: ConversationScreenStore
) {

    public suspend fun invoke() {
        val checkFlow = com.google.android.material.datepicker.h_2(PermissionRequestSource(context, permissions, null))

        val consumer = PermissionRequestFlow(permissions, flowHelper, context, 0)

        checkFlow.z(consumer)
    }
}
