/*
 * Holds the immutable states that form fields render from and are edited through. These are the
 * text field's length limits, the email field's entry, and the select field's options and choices,
 * plus colours for the text and select fields. New states come from data class copies or the
 * companion copy functions.
 */
package app.form

/*
 * The states of the form card's fields. The four Int colours of a text or select field are the
 * kit's own (0: the theme's). Each copy(state, ..., mask) is the R8 form of the data class copy: a
 * set bit of mask keeps the state's own value, bit 0 for the first parameter and so on.
 */

/** A text field: the text entered, its length bounds (maxLength 0: none), placeholder and label. */
data class TextFieldState(
    @JvmField val text: String? = null,
    @JvmField val minLength: Int = 0,
    @JvmField val maxLength: Int = 0,
    @JvmField val placeholder: String? = null,
    @JvmField val label: String? = null,
    @JvmField val labelColor: Int = 0,
    @JvmField val textColor: Int = 0,
    @JvmField val hintColor: Int = 0,
    @JvmField val borderColor: Int = 0,
) {
    companion object {
        /**
         * A worked mask: 17 (1 + 16) keeps the old text and label and takes the other seven
         * arguments as given. A mask of 0 takes every argument, and 511 returns a state equal to
         * the one passed in.
         */
        @JvmStatic
        fun copy(
            state: TextFieldState, text: String?, minLength: Int, maxLength: Int, placeholder: String?, label: String?,
            labelColor: Int, textColor: Int, hintColor: Int, borderColor: Int, mask: Int,
        ) = TextFieldState(
            if (mask and 1 != 0) state.text else text,
            if (mask and 2 != 0) state.minLength else minLength,
            if (mask and 4 != 0) state.maxLength else maxLength,
            if (mask and 8 != 0) state.placeholder else placeholder,
            if (mask and 16 != 0) state.label else label,
            if (mask and 32 != 0) state.labelColor else labelColor,
            if (mask and 64 != 0) state.textColor else textColor,
            if (mask and 128 != 0) state.hintColor else hintColor,
            if (mask and 256 != 0) state.borderColor else borderColor,
        )
    }
}

/** An email field: the address entered, placeholder and label. */
data class FieldState(@JvmField val text: String? = null, @JvmField val placeholder: String? = null, @JvmField val label: String? = null)

/** One option of a select field: its id and label. */
data class SelectOptionState(@JvmField val id: String, @JvmField val label: String)

/** A select field: its options, those selected, placeholder and label. */
data class SelectFieldState(
    @JvmField val options: List<SelectOptionState> = emptyList(),
    @JvmField val selectedOptions: List<SelectOptionState> = emptyList(),
    @JvmField val placeholder: String? = null,
    @JvmField val label: String? = null,
    @JvmField val labelColor: Int = 0,
    @JvmField val textColor: Int = 0,
    @JvmField val hintColor: Int = 0,
    @JvmField val borderColor: Int = 0,
) {
    /**
     * A mask of 3 keeps both lists, so a caller can change only the labels, the placeholder or the
     * colours.
     */
    companion object {
        /**
         * A list argument is forced non-null only when its bit is clear, so a caller that keeps a
         * list may pass null for it. Passing null with the bit clear fails. Here bit 0 is options
         * and bit 1 is selectedOptions, so the colours sit at 16 to 128, one place lower than in
         * TextFieldState.
         */
        @JvmStatic
        fun copy(
            state: SelectFieldState, options: List<SelectOptionState>?, selectedOptions: List<SelectOptionState>?, placeholder: String?,
            label: String?, labelColor: Int, textColor: Int, hintColor: Int, borderColor: Int, mask: Int,
        ) = SelectFieldState(
            if (mask and 1 != 0) state.options else options!!,
            if (mask and 2 != 0) state.selectedOptions else selectedOptions!!,
            if (mask and 4 != 0) state.placeholder else placeholder,
            if (mask and 8 != 0) state.label else label,
            if (mask and 16 != 0) state.labelColor else labelColor,
            if (mask and 32 != 0) state.textColor else textColor,
            if (mask and 64 != 0) state.hintColor else hintColor,
            if (mask and 128 != 0) state.borderColor else borderColor,
        )
    }
}
