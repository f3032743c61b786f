/*
 * Maps the message-cell arguments onto the n8.a_2 constructor and derives the enabled flag from
 * loading.
 */
package action;

/**
 * An action button of a message as MessageCellHelper makes it (text, uri, webview size, type,
 * postback action id, postback under way). A postback under way cannot be pressed again. The last
 * argument is the Kotlin default mask of the call; every default here is null or false.
 */
public final class ActionModel extends n8.a_2 {
    public ActionModel(String text, String uri, String size, String type, String actionId, boolean loading, int mask) {
        // !loading becomes the fourth argument: loading true passes false, and loading false
        // passes true.
        super(text, uri, size, !loading, type, actionId, loading);
    }
}
