// Stands in for the firebase_messaging plugin's background isolate start. Starting a Dart isolate
// needs the Flutter engine, which is not here: the start is logged and nothing runs.
package messaging

import android.os.Handler
import android.util.Log

class IsolateStarter(
    @JvmField val executor: Any?,
    @JvmField val loader: EngineLoader,
    @JvmField val handler: Handler,
    @JvmField val callback: Any?,
    @JvmField val callbackHandle: Long,
) : Runnable {
    override fun run() {
        Log.w("FLTFireBGExecutor", "No Flutter engine to start the background isolate $callbackHandle")
    }
}
