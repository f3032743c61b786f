package app.features

/** The feature flags as the view-model factory takes them (the instance the screens get is one). */
class FeatureFlagStore(
    attachmentsEnabled: Boolean = true,
    colorsEnabled: Boolean = false,
    isAgentHeaderEnabled: Boolean = false,
    isMultiConvoEnabled: Boolean = false,
    canUserCreateMoreConversations: Boolean = false,
) : flags.FeatureFlagStore(attachmentsEnabled, colorsEnabled, isAgentHeaderEnabled, isMultiConvoEnabled, canUserCreateMoreConversations)
