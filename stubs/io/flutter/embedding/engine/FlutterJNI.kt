// Stands in for the Flutter engine's FlutterJNI, the bridge to the native engine, which is not here.
package io.flutter.embedding.engine

class FlutterJNI
