/*
 * Routes every call to one of two androidx contracts, chosen once from kind in the constructor.
 * Kind 1 requests multiple permissions; every other kind starts an activity for its result. Input
 * and output are typed Any?, so type mismatches appear only at runtime.
 */
package results

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * The runtime-permission helper's activity-result contracts under one R8 name: kind 1 asks for
 * permissions (an array of names in, a map of name to granted out); 2 and 3 start an activity for
 * its result (an Intent in, an ActivityResult out), the file picker and the camera.
 */
class ResultContract(@JvmField val kind: Int) : ActivityResultContract<Any?, Any?>() {
    @Suppress("UNCHECKED_CAST")
    private val contract = (if (kind == 1) ActivityResultContracts.RequestMultiplePermissions() else ActivityResultContracts.StartActivityForResult())
        as ActivityResultContract<Any?, Any?>

    override fun createIntent(context: Context, input: Any?): Intent = contract.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Any? = contract.parseResult(resultCode, intent)

    /**
     * The permission contract can answer without launching, for example when every permission is
     * already granted. The activity contract never does.
     */
    override fun getSynchronousResult(context: Context, input: Any?): SynchronousResult<Any?>? =
        contract.getSynchronousResult(context, input)
}
