// Stands in for the firebase_messaging plugin's result that releases a waiting latch once Dart has
// answered, however it answered.
package messaging

import java.util.concurrent.CountDownLatch
import platform.channel.MethodResult

class LatchResult(@JvmField val latch: CountDownLatch) : MethodResult {
    override fun success(result: Any?) {
        latch.countDown()
    }

    override fun error(details: Any?, code: String?, message: String?) {
        latch.countDown()
    }

    override fun notImplemented() {
        latch.countDown()
    }
}
