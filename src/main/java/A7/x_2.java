/*
 * Two carousel item sizes, COMPACT and LARGE, with ordinals 0 and 1.
 */
package A7;

/** The size of a carousel item (MessageItemSize). */
public enum x_2 {
    COMPACT,
    LARGE
}
