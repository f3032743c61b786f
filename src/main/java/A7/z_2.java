/*
 * Two send-failure reasons, GENERAL and CONTENT_TOO_LARGE, with ordinals 0 and 1.
 */
package A7;

/** Why a message failed to send (MessageError); the reason of MessageStatus.Failed. */
public enum z_2 {
    GENERAL,
    CONTENT_TOO_LARGE
}
