/*
 * The rendering takes its state from the builder, cast to AvatarState; a null state stays null,
 * and any other type throws at construction.
 */
package ui.avatar

import ui.builders.avatar.AvatarViewRenderingBuilder

/** An avatar's state: the image it shows. */
class AvatarState(@JvmField val uri: String?)

/** An avatar's rendering (from its builder, R8 kind 13). */
class AvatarViewRendering(builder: AvatarViewRenderingBuilder) {
    @JvmField val state: AvatarState? = builder.state as AvatarState?
}
