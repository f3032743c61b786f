/*
 * Declares a one-method callback for opening a uri, so a lambda can implement it, with handle as a
 * default alias that passes both arguments unchanged to handleUri.
 */
package app.proactive;

/**
 * Opens a uri that a message shows, by where it was tapped: 1 a text, 2 a carousel, 3 a file, 4
 * an image, 5 a link button, 6 a webview button.
 */
public interface UriHandler {
    void handleUri(int source, String uri);

    /** handleUri under the name the conversation screen's file taps call it by. */
    default void handle(int source, String uri) {
        handleUri(source, uri);
    }
}
