/*
 * A builder holding a kind number and an image state. The state starts from a fixed default that
 * callers replace.
 */
package render;

/** ImageRendering's builder (R8 kind 13): state. */
public final class ImageRenderingBuilder {
    public final int kind;
    public image.ImageState state;

    public ImageRenderingBuilder(int kind) {
        this.kind = kind;
        this.state = new image.ImageState(null, 0, 0, 2);
    }
}
