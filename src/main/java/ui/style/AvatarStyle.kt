package ui.style

import ui.avatar.AvatarState

/** The avatar a style gives its views. */
class AvatarStyle(@JvmField val state: AvatarState)
