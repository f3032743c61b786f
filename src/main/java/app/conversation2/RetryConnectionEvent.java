/*
 * Field-less retry event with one shared INSTANCE; equality is identity.
 */
package app.conversation2;

import v1.ImageConfigUtils;

public final class RetryConnectionEvent extends ImageConfigUtils {
    public static final RetryConnectionEvent INSTANCE = new RetryConnectionEvent();
}
