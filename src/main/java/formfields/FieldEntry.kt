package formfields

/** A form field's value as the form card hands it on to be kept (its index and value). */
typealias FieldEntry = app.form.DisplayedField
