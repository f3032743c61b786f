package app.conversation2;

import v1.ImageConfigUtils;

/**
 * A form lost the focus: the composer shows again (ShowComposerEvent to the view model's handler).
 */
public final class ToggledOffEvent extends ImageConfigUtils {
    public static final ToggledOffEvent INSTANCE = new ToggledOffEvent();
}
