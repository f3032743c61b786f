/*
 * Delivers success or error replies onto a message channel in one of two modes chosen by the
 * constructor. Mode 1 wraps an ObjectHolder and, on each call, encodes the reply with the holder's
 * EnvelopeCodec and sends it through its MessageTransport. It does this only while its flag is
 * false and it is still the sender recorded in the holder. Mode 0 wraps another ChannelSender and
 * posts a task carrying itself and the arguments to the main thread's Handler.
 */
package branch;

import android.os.Handler;
import android.os.Looper;

import channel.EnvelopeCodec;
import channel.MessageTransport;

import dispatch.StreamCipher;

import handlers.PostedTask;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import plugin.ObjectHolder;

public final class ChannelSender {
    /**
     * In mode 1 this holds the AtomicBoolean send-blocking flag; in mode 0 it holds the wrapped
     * ChannelSender.
     */
    public final Object branch;
    /**
     * In mode 1 this holds the ObjectHolder; in mode 0 it holds the main-looper Handler.
     */
    public final Object channelHolder;
    public final int kind;

    public ChannelSender(ObjectHolder holder) {
        this.kind = 1;
        this.channelHolder = holder;
        this.branch = new AtomicBoolean(false);
    }

    public final void sendEvent(String str, String str2) {
        switch (kind) {
            case 0:
                ((Handler) this.channelHolder).post(new StreamCipher(this, str, str2, 2));
                return;
            default:
                if (!((AtomicBoolean) this.branch).get()) {
                    ObjectHolder holder = (ObjectHolder) this.channelHolder;
                    // A sender only sends if it is the one currently held in the holder's
                    // AtomicReference, so events from a sender that has been replaced are dropped.
                    if (((AtomicReference) holder.second).get() == this) {
                        ObjectHolder channel = (ObjectHolder) holder.third;
                        MessageTransport transport = (MessageTransport) channel.first;
                        // The error envelope is built with null as its first argument and the two
                        // strings after it.
                        ByteBuffer byteBuffer = ((EnvelopeCodec) channel.third).encodeError(null, str, str2);
                        // The holder's second slot supplies the channel name that the encoded
                        // buffer is sent to.
                        transport.send((String) channel.second, byteBuffer);
                    }
                }
                return;
        }
    }

    public final void sendEventMap(Map map) {
        switch (kind) {
            case 0:
                ((Handler) this.channelHolder).post(new PostedTask(this, (Map) map));
                return;
            default:
                if (!((AtomicBoolean) this.branch).get()) {
                    ObjectHolder holder = (ObjectHolder) this.channelHolder;
                    if (((AtomicReference) holder.second).get() == this) {
                        ObjectHolder channel = (ObjectHolder) holder.third;
                        MessageTransport transport = (MessageTransport) channel.first;
                        ByteBuffer byteBuffer = ((EnvelopeCodec) channel.third).encodeSuccess(map);
                        transport.send((String) channel.second, byteBuffer);
                    }
                }
                return;
        }
    }

    public ChannelSender(ChannelSender channelSender) {
        this.kind = 0;
        this.branch = channelSender;
        // The Handler is bound to the main looper, so posted tasks run on the main thread no
        // matter which thread calls sendEvent.
        this.channelHolder = new Handler(Looper.getMainLooper());
    }
}
