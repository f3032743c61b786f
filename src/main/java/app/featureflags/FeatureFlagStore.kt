package app.featureflags

/** The feature flags under the name the conversation screen's view model gives them. */
typealias FeatureFlagStore = flags.FeatureFlagStore
