/*
 * The two layout choices an ImageCellState carries in its imageStyle field.
 */
package imagecell;

/** How an image cell lays out: the image alone, or with its text under it. */
public enum ImageStyle {
    STANDALONE,
    WITH_TEXT
}
