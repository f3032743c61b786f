package activity

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity

/** The activity the SDK's screens run in; its runtime-permission helper registers launchers on it. */
open class HostActivity : j.i_2() {
    /** registerForActivityResult with its arguments the other way round, as the helper calls it. */
    fun <I, O> registerForResult(callback: ActivityResultCallback<O>, contract: ActivityResultContract<I, O>): ActivityResultLauncher<I> =
        registerForActivityResult(contract, callback)
}
