/*
 * Carries no data, so receivers can recognise it only by its type or by identity with INSTANCE.
 */
package app.conversation2;

import v1.ImageConfigUtils;

/**
 * Stateless event; every dispatch uses the one shared INSTANCE.
 */
public final class HideComposerEvent extends ImageConfigUtils {
    public static final HideComposerEvent INSTANCE = new HideComposerEvent();
}
