/*
 * Carries a target, an error code and message, and a kind. run casts target to ChannelSender,
 * casts that sender's branch to ChannelSender as well, and sends the code and message to it as an
 * event.
 */
package dispatch;

import branch.ChannelSender;

/**
 * A Runnable the Branch plugin posts to the main looper. Kind 2 passes an event error (code and
 * message) on to the sender that the main-thread sender wraps.
 */
public final class StreamCipher implements Runnable {
    public final Object target;
    public final String code;
    public final String message;
    public final int kind;

    public StreamCipher(Object target, String code, String message, int kind) {
        this.target = target;
        this.code = code;
        this.message = message;
        this.kind = kind;
    }

    /**
     * Both target and its branch must be ChannelSenders, or these casts throw ClassCastException.
     * kind is not read here, so every kind is sent the same way.
     */
    @Override
    public final void run() {
        ((ChannelSender) ((ChannelSender) this.target).branch).sendEvent(this.code, this.message);
    }
}
