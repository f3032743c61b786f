package app.info

/** The SDK's network setup under the name the channel-key reader uses (the same class as X6.AppInfo). */
typealias AppInfo = X6.AppInfo
