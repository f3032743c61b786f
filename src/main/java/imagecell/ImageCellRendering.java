/*
 * Gathers an image cell's three click callbacks and its state from a builder into final fields.
 */
package imagecell;

/**
 * An image cell's rendering: onActionClicked gets the image's uri when it is tapped,
 * onUriClicked an action button's (uri, type), onActionButtonClicked a postback's (action id,
 * text).
 */
public final class ImageCellRendering {
    public final Object onActionClicked;
    public final Object onUriClicked;
    public final Object onActionButtonClicked;
    public final ImageCellState imageCellState;

    public ImageCellRendering(common.Holder builder) {
        this.onActionClicked = builder.onActionClicked;
        this.onUriClicked = builder.onUriClicked;
        this.onActionButtonClicked = builder.onActionButtonClicked;
        // The cast throws ClassCastException if the builder's state is not an ImageCellState,
        // while a null state passes through as null.
        this.imageCellState = (ImageCellState) builder.state;
    }
}
