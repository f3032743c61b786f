/*
 * Has no fields, so code can check a dispatched event by identity against INSTANCE.
 */
package app.conversation2;

import v1.ImageConfigUtils;

/**
 * Carries no data, so the single shared INSTANCE serves every dispatch.
 */
public final class BottomSheetDismissedEvent extends ImageConfigUtils {
    public static final BottomSheetDismissedEvent INSTANCE = new BottomSheetDismissedEvent();
}
