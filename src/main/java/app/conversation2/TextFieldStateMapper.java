/*
 * Maps between a text form field and its TextFieldState, one direction per kind, with the field
 * fixed at construction. Kind 0 reads the state's text and returns Field.Text.d applied to the
 * field with that text, using an empty string for null. Any other kind checks the incoming state
 * for null and otherwise ignores it. It builds a new state from the field's e, f, d, c and g, with
 * e clamped at zero. It follows the same two-kind pattern as SelectFieldStateMapper, here for text
 * fields.
 */
package app.conversation2;

import app.form.TextFieldState;
import zendesk.conversationkit.android.model.Field;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Maps between a text form field and its state.
 */
public final class TextFieldStateMapper extends Lambda implements Function1 {


    /**
     * 0 maps a state to a field; any other value maps the field to a new state.
     */
    public final int kind;
    public final  Field.Text field;

    public TextFieldStateMapper(Field.Text field, int kind) {
        super(1);
        this.kind = kind;
        this.field = field;
    }

    public final Object invoke(Object state) {
        switch (kind) {
            case 0:
                TextFieldState f = (TextFieldState) state;
                Intrinsics.checkNotNullParameter(f, "state");
                // A null text becomes an empty string, so this path never passes null on: a null
                // text gives "", and "abc" stays "abc".
                String textValue = ((TextFieldState) state).text;
                return Field.Text.d(this.field, null, 0, 0, textValue == null ? "" : textValue, 63);
            default:
                TextFieldState f1 = (TextFieldState) state;
                Intrinsics.checkNotNullParameter(f1, "it");
                // Built from scratch; the argument only has to be non-null.
                TextFieldState f2 = new TextFieldState();
                Field.Text maxLengthValue = this.field;
                // maxLengthValue holds the whole field, not a single value. A negative e is
                // clamped to zero below, so -3 gives 0 and 5 stays 5.
                int minLength = maxLengthValue.e;
                // Five nested copies, each taking the previous result as its base and passing one
                // value from the field: first the clamped e, then f, d and c, and outermost g.
                // Every other argument stays null or zero.
                return TextFieldState.copy(
                        TextFieldState.copy(
                                TextFieldState.copy(
                                        TextFieldState.copy(
                                                TextFieldState.copy(
                                                        f2,
                                                        null,
                                                        minLength < 0 ? 0 : minLength,
                                                        0,
                                                        null,
                                                        null,
                                                        0,
                                                        0,
                                                        0,
                                                        0,
                                                        509
                                                ),
                                                null,
                                                0,
                                                maxLengthValue.f,
                                                null,
                                                null,
                                                0,
                                                0,
                                                0,
                                                0,
                                                507
                                        ),
                                        null,
                                        0,
                                        0,
                                        this.field.d,
                                        null,
                                        0,
                                        0,
                                        0,
                                        0,
                                        503
                                ),
                                null,
                                0,
                                0,
                                null,
                                this.field.c,
                                0,
                                0,
                                0,
                                0,
                                495
                        ),
                        this.field.g,
                        0,
                        0,
                        null,
                        null,
                        0,
                        0,
                        0,
                        0,
                        510
                );
        }
    }
}
