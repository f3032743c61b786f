/*
 * Declares six void callbacks covering text, paired text, an index, an event key, dismissal and
 * cancellation.
 */
package app.callbacks;

public interface Listener {
    void onText(String value);
    void onPair(String first, String value);
    void onIndex(int position);
    void onEvent(String key);
    void onDismiss();
    void onCancel();
}
