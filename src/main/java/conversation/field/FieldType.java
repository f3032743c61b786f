/*
 * Nine constants with no fields or methods, so only their names and ordinals carry meaning.
 */
package conversation.field;

/** The type of a conversation field, which decides how its value is checked. */
public enum FieldType {
    TEXT,
    MULTI_LINE,
    CHECKBOX,
    DATE,
    DECIMAL,
    NUMBER,
    REGEXP,
    DROP_DOWN,
    MULTI_SELECT
}
