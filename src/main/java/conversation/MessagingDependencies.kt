package conversation

/**
 * What the messaging module (ServiceHolder kind 24) is made with beside its context and scope: the
 * SDK's network setup, which the module's provider (TaggedDelegate's default) hands on.
 */
typealias MessagingDependencies = X6.AppInfo
