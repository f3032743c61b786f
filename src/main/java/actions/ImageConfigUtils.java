package actions;

/** The conversation screen's action base under another name (see v1.ImageConfigUtils). */
public class ImageConfigUtils extends v1.ImageConfigUtils {
}
