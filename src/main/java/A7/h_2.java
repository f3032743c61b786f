/*
 * Names who wrote a message, either USER or BUSINESS.
 */
package A7;

/** The author type of a message (AuthorType). */
public enum h_2 {
    USER,
    BUSINESS
}
