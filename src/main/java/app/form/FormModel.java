package app.form;

/**
 * A form field's entry as the message log hands it on with its form's id (FormState is it under
 * another name; FormFieldState and DisplayedField are it with their members).
 */
public class FormModel {
}
