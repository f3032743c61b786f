/*
 * Stateless Sender subtype used through its single shared INSTANCE.
 */
package chat.items;

import sender.Sender;

public final class EmptyChatState extends Sender {

    public static final EmptyChatState INSTANCE;

    static {

        INSTANCE = new EmptyChatState();

    }
}
