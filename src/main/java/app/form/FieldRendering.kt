/*
 * Binds each kind of form field to an editable state, its validation rules and a way back to the
 * kit's Field model. of builds a rendering from a kit field. The view then replaces state through
 * withValue as text arrives, reads it back with currentValue and checks it with validate. field()
 * turns the current state into an updated kit Field through the normalize lambda captured in of.
 */
package app.form

import android.util.Patterns
import conversation.field.RegexField
import conversation.field.TaggerField
import conversation.field.TextField
import zendesk.conversationkit.android.model.Field

/**
 * One field of the form card, as FormFieldView shows it: its id, its state, normalize (the kit's
 * field with the state's value in it) and onValueChanged, which hears each value entered.
 * validate gives the error of a value (conversation/field's rules), or null when it is valid.
 */
sealed class FieldRendering<S>(
    @JvmField val id: String,
    @JvmField var state: S,
    private val normalize: (S) -> Field,
    @JvmField val onValueChanged: (String) -> Unit,
) {
    abstract val label: String?
    abstract val placeholder: String?

    /** The value entered: the text, or the selected option's label. */
    abstract fun currentValue(): String

    /** The state with value entered. */
    abstract fun withValue(value: String): S

    abstract fun validate(value: String): String?

    fun field(): Field = normalize(state)

    class Text(id: String, state: TextFieldState, normalize: (TextFieldState) -> Field, onValueChanged: (String) -> Unit) :
        FieldRendering<TextFieldState>(id, state, normalize, onValueChanged) {
        override val label get() = state.label
        override val placeholder get() = state.placeholder
        override fun currentValue() = state.text.orEmpty()
        override fun withValue(value: String) = state.copy(text = value)
        // The value is checked twice: first by TextField's own rules, then by a regex that bounds
        // its length, and the first error wins. With minLength 2 and maxLength 0 the pattern is
        // (?s).{2,}, which has no upper bound; maxLength 5 gives (?s).{2,5}. The (?s) flag lets
        // newlines count as characters.
        override fun validate(value: String): String? = TextField(id).validate(value, null)
            ?: RegexField(id, "(?s).{${state.minLength},${if (state.maxLength > 0) state.maxLength else ""}}").validate(value, null)
    }

    class Email(id: String, state: FieldState, normalize: (FieldState) -> Field, onValueChanged: (String) -> Unit) :
        FieldRendering<FieldState>(id, state, normalize, onValueChanged) {
        override val label get() = state.label
        override val placeholder get() = state.placeholder
        override fun currentValue() = state.text.orEmpty()
        override fun withValue(value: String) = state.copy(text = value)
        /**
         * An email must pass TextField's rules and then the platform's EMAIL_ADDRESS pattern; the
         * first error found is returned.
         */
        override fun validate(value: String): String? = TextField(id).validate(value, null)
            ?: RegexField(id, Patterns.EMAIL_ADDRESS.pattern()).validate(value, null)
    }

    class Select(id: String, state: SelectFieldState, normalize: (SelectFieldState) -> Field, onValueChanged: (String) -> Unit) :
        FieldRendering<SelectFieldState>(id, state, normalize, onValueChanged) {
        override val label get() = state.label
        override val placeholder get() = state.placeholder
        /**
         * Several selections are joined with a comma and a space, as in Red, Blue. No selection
         * gives an empty string.
         */
        override fun currentValue() = state.selectedOptions.joinToString(", ") { it.label }
        /**
         * Selects every option whose label equals the value exactly. An unknown label clears the
         * selection, and a label that repeats selects each match.
         */
        override fun withValue(value: String) = state.copy(selectedOptions = state.options.filter { it.label == value })
        override fun validate(value: String): String? = TaggerField(id, state.options.map { it.label }).validate(value, null)
    }

    /**
     * of matches on the kit field's subclass and copies its pieces into a new state, turning a
     * negative minimum length into 0. The normalize lambdas rebuild the original field through its
     * copy helpers, with the entered text or the chosen options passed in. For a select, the
     * chosen options are taken from the field's own options, matched by id.
     */
    companion object {
        /**
         * The rendering of a kit field: its state built from the field (a negative minimum length
         * read as 0), and normalize writing the state's value back into it.
         */
        @JvmStatic
        fun of(field: Field, onValueChanged: (String) -> Unit): FieldRendering<*> = when (field) {
            is Field.Text -> Text(
                field.a, TextFieldState(field.g, maxOf(field.e, 0), field.f, field.d, field.c),
                { Field.Text.d(field, null, 0, 0, it.text.orEmpty(), 63) }, onValueChanged,
            )
            is Field.Email -> Email(
                field.a, FieldState(field.e, field.d, field.c),
                { Field.Email.`copy$default`(field, null, it.text.orEmpty(), 15) }, onValueChanged,
            )
            is Field.Select -> Select(
                field.a, SelectFieldState(field.e.map { SelectOptionState(it.a, it.b) }, field.g.map { SelectOptionState(it.a, it.b) }, field.d, field.c),
                { state -> Field.Select.d(field, null, null, 0, field.e.filter { option -> state.selectedOptions.any { it.id == option.a } }, 63) },
                onValueChanged,
            )
        }
    }
}
