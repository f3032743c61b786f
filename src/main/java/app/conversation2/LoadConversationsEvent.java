package app.conversation2;

import v1.ImageConfigUtils;

/**
 * Carries no data, so the single shared INSTANCE serves every dispatch.
 */
public final class LoadConversationsEvent extends ImageConfigUtils {
    public static final LoadConversationsEvent INSTANCE = new LoadConversationsEvent();
}
