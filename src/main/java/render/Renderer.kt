/*
 * Screens implement render by applying the update to their current rendering.
 */
package render

/** A screen that renders: [render] gives the update its current rendering and shows the one it returns. */
interface Renderer {
    fun render(update: (Any?) -> Any?)
}
