/*
 * An ImageConfigUtils subtype with no data; receivers tell it apart by its type or by comparing
 * against INSTANCE.
 */
package app.conversation2;

import v1.ImageConfigUtils;

/**
 * Stateless event; every dispatch uses the one shared INSTANCE.
 */
public final class ReloadConversationEvent extends ImageConfigUtils {
    public static final ReloadConversationEvent INSTANCE = new ReloadConversationEvent();
}
