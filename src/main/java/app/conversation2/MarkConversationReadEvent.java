/*
 * Field-less event shared as a single INSTANCE; equality is identity.
 */
package app.conversation2;

import v1.ImageConfigUtils;

public final class MarkConversationReadEvent extends ImageConfigUtils {
    public static final MarkConversationReadEvent INSTANCE = new MarkConversationReadEvent();
}
