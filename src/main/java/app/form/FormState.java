package app.form;

/** FormModel under the name the conversation screen's default field callback reads it by. */
public class FormState extends FormModel {
}
