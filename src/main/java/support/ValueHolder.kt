package support

/** The screen's activity holder (host.ActivityHolder), under the name the receipt label reads it by. */
typealias ValueHolder = host.ActivityHolder
