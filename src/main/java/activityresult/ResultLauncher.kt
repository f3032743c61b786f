package activityresult

/** activity's ActivityResultLauncher under the tree's name (its users hold launchers of any input). */
typealias ResultLauncher = androidx.activity.result.ActivityResultLauncher<Any?>
