package capture

/** The runtime-permission helper (it launches the camera) under the name the capture gives it. */
typealias CaptureLauncher = app.support2.LorlaVexFactory
