package app.form

/**
 * The form card's state: its fields, the id its saved fields are kept under, the saved forms by
 * that id, how it looks, and onFormCompleted, called when every field is valid and it is sent.
 */
data class MultiStepFormState(
    val fields: List<FieldRendering<*>> = emptyList(),
    val formId: String = "",
    val savedForms: Map<String, StoredFormState> = emptyMap(),
    val config: Config = Config(),
    val onFormCompleted: () -> Unit = {},
) {
    /** The card's background and counter colours; restoreDisabled keeps saved values out. */
    data class Config(val backgroundColor: Int = 0, val counterTextColor: Int = 0, val restoreDisabled: Boolean = false)
}
