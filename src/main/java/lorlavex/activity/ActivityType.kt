package lorlavex.activity

/** The name the conversations list gives an activity event's type. */
typealias ActivityType = lorlavex.model.ActivityData
