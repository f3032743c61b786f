package app.form

/** A form field's entry: its position in the form and the value entered (a saved one, to restore). */
open class FormFieldState(@JvmField val position: Int, @JvmField val value: String?) : FormState()

/** A saved field of a form, as the conversation's stored forms hold it. */
typealias StoredFormField = FormFieldState

/** A form's saved fields by position. */
data class StoredFormState(val formId: String, val fieldStates: Map<Int, FormFieldState>)
