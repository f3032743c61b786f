package app.featureflag

/** The feature flags under the conversations list's name. */
typealias FeatureFlagManager = flags.FeatureFlagStore
