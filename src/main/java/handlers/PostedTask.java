/*
 * Carries a kind, a target and a value into run, which casts target by kind. Kind 0 forwards the
 * map through the sender's branch, and every other kind completes the poster's branch with the
 * value.
 */
package handlers;

import branch.ChannelSender;
import branch.MainThreadPoster;

import java.util.Map;

/**
 * A Runnable the Branch plugin posts to the main looper. Kind 19 hands a value to the poster's
 * result as a success; the (ChannelSender, Map) form passes an event map on to the sender that
 * the main-thread sender wraps.
 */
public final class PostedTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public PostedTask(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    public PostedTask(ChannelSender sender, Map map) {
        // This form always uses kind 0.
        this(0, sender, map);
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((ChannelSender) ((ChannelSender) this.target).branch).sendEventMap((Map) this.value);
                return;
            default:
                ((MainThreadPoster) this.target).branch.success(this.value);
                return;
        }
    }
}
