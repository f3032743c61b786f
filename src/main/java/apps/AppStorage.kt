package apps

/** The storage file of one app of the kit. */
class AppStorage(@JvmField val storage: persistence.Storage)
