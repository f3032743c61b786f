package broadcast

/** localbroadcastmanager's LocalBroadcastManager under the tree's name. */
typealias BroadcastHub = androidx.localbroadcastmanager.content.LocalBroadcastManager
