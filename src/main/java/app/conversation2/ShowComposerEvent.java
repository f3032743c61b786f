package app.conversation2;

import v1.ImageConfigUtils;

/**
 * A form lost the focus: the composer shows again.
 */
public final class ShowComposerEvent extends ImageConfigUtils {
    public static final ShowComposerEvent INSTANCE = new ShowComposerEvent();
}
