package activityresult

/** The runtime-permission helper, which launches the permission request, the picker and the camera for their results, under the name the conversation screen's permission flow gives it. */
typealias ResultLauncher = app.support2.LorlaVexFactory
