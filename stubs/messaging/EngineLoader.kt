// Stands in for the Flutter engine's FlutterLoader, which loads the native engine (not here).
package messaging

import io.flutter.embedding.engine.FlutterJNI
import java.util.concurrent.ExecutorService

class EngineLoader(@JvmField val jni: FlutterJNI, @JvmField val executor: ExecutorService)
