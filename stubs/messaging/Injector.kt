// Stands in for the Flutter engine's FlutterInjector: the engine loader and the executor it uses.
package messaging

import io.flutter.embedding.engine.FlutterJNI
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class Injector private constructor() {
    @JvmField
    val executorService: ExecutorService = Executors.newCachedThreadPool()

    @JvmField
    val loader = EngineLoader(FlutterJNI(), executorService)

    companion object {
        private val instance by lazy { Injector() }

        @JvmStatic
        fun instance(): Injector = instance
    }
}
