/*
 * Builds each conversation field type with an id and, where the type has one, a pattern or a list
 * of options, then checks what validate returns. It returns null when the value is accepted and an
 * error message otherwise. Every message starts with the same prefix and the field id. It then
 * names the expected Java type, a failed regular expression or the allowed options, and it ends
 * with the type label the field reports.
 */
package conversation.field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import org.junit.Test;

/** Each field type's rule, with a value it takes and one it refuses, and the error it gives. */
public class ConversationFieldTest {

    /**
     * Exact type-mismatch text, which ends in a full stop.
     */
    private static String typeError(String id, String expected, String type) {
        return "The value provided for the Conversation Field: " + id + " is not correct. Expected value of type "
                + expected + " for a field of type " + type + ".";
    }

    /**
     * Exact pattern-failure text. Unlike the type message it has no closing full stop, so one
     * helper cannot build both.
     */
    private static String regexError(String id, String type) {
        return "The value provided for the Conversation Field: " + id
                + " is not correct. Expected value did not pass the regular expression validation for a field of type " + type;
    }

    @Test
    public void textAndTextAreaTakeNonEmptyStrings() {
        assertNull(new TextField("name").validate("Ada", null));
        // An empty string gets its own message instead of the type message.
        assertEquals("Conversation Field: name value can not be empty", new TextField("name").validate("", null));
        assertEquals(typeError("name", "String", "TEXT"), new TextField("name").validate(5, null));
        assertNull(new TextAreaField("notes").validate("line one\nline two", null));
        assertEquals(typeError("notes", "String", "MULTI_LINE"), new TextAreaField("notes").validate(true, null));
    }

    @Test
    public void checkBoxTakesBooleansOnly() {
        assertNull(new CheckBoxField("agree").validate(false, null));
        assertEquals(typeError("agree", "Boolean", "CHECKBOX"), new CheckBoxField("agree").validate("true", null));
    }

    @Test
    public void numberDecimalDateAndRegexMatchTheWholeText() {
        // The integer 42 is accepted, so a value that is not a string is matched by its text. "42
        // " fails because the pattern must cover the whole text, including the trailing space.
        assertNull(new NumberField("age", "\\d+").validate(42, null));
        assertEquals(regexError("age", "NUMBER"), new NumberField("age", "\\d+").validate("42 ", null));
        assertNull(new DecimalField("price", "\\d+\\.\\d{2}").validate("9.99", null));
        // 9.9 becomes text with a single decimal digit, one short of what \d{2} needs.
        assertEquals(regexError("price", "DECIMAL"), new DecimalField("price", "\\d+\\.\\d{2}").validate(9.9, null));
        assertNull(new DateField("day", "\\d{4}-\\d{2}-\\d{2}").validate("2024-02-29", null));
        assertEquals(regexError("day", "DATE"), new DateField("day", "\\d{4}-\\d{2}-\\d{2}").validate("29/02/2024", null));
        assertNull(new RegexField("code", "[A-Z]{3}").validate("ABC", null));
        // "ABCD" contains a match but is still refused, so the pattern must match the whole value,
        // not just a part of it.
        assertEquals(regexError("code", "REGEXP"), new RegexField("code", "[A-Z]{3}").validate("ABCD", null));
        // Without a rule any value passes.
        assertNull(new NumberField("free", null).validate("anything", null));
    }

    @Test
    public void taggerTakesExactlyOneKnownOption() {
        TaggerField colour = new TaggerField("colour", Arrays.asList("red", "green"));
        assertNull(colour.validate("green", null));
        // A comma-joined pair is refused because a drop-down takes a single option. The message
        // lists the options joined with a comma and a space.
        assertEquals("The value provided for the Conversation Field: colour is not correct. Available options are: red, green for a field of type DROP_DOWN",
                colour.validate("red,green", null));
        // With no option list, the message prints null where the options would be.
        assertEquals("The value provided for the Conversation Field: colour is not correct. Available options are: null for a field of type DROP_DOWN",
                new TaggerField("colour", null).validate("red", null));
    }

    @Test
    public void multiSelectTakesCommaSeparatedKnownOptions() {
        MultiSelectField toppings = new MultiSelectField("toppings", Arrays.asList("ham", "olives", "basil"));
        // Spaces around the commas are dropped, and the options may come in any order.
        assertNull(toppings.validate("basil, ham,olives", null));
        assertEquals("The value provided for the Conversation Field: toppings is not correct. Available options are: ham, olives, basil for a field of type MULTI_SELECT",
                toppings.validate("ham, Basil", null));
        // A list is refused as the wrong type even when its items are valid options.
        assertEquals(typeError("toppings", "String", "MULTI_SELECT"), toppings.validate(Arrays.asList("ham"), null));
    }
}
