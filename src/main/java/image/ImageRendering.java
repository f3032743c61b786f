/*
 * Keeps the builder's state reference from construction; reassigning the builder's state later
 * isn't seen.
 */
package image;

/** The UI kit's image (avatar) rendering: its state. */
public final class ImageRendering {
    public final ImageState state;

    public ImageRendering(render.ImageRenderingBuilder builder) {
        this.state = builder.state;
    }
}
