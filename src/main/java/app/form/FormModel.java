package app.form;

/** A form message's model, as the message log hands it to onFormCompleted. */
public class FormModel {
}
