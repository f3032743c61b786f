/*
 * Callers set the untyped state before passing the builder to AvatarViewRendering, which casts it.
 */
package ui.builders.avatar

/** ui.avatar.AvatarViewRendering's builder (R8 kind 13). */
class AvatarViewRenderingBuilder(@JvmField val kind: Int) {
    @JvmField var state: Any? = null
}
