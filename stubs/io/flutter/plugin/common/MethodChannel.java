// Stands in for the Flutter engine's MethodChannel (io.flutter.plugin.common): method calls encoded
// by the method codec go through the messenger; the handler set here answers calls that arrive.
package io.flutter.plugin.common;

import channel.EnvelopeCodec;
import channel.MessageTransport;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import platform.channel.MethodCall;
import platform.channel.MethodCallHandler;
import platform.channel.ReplyResult;
import plugin.MethodResultSink;

public class MethodChannel {
    /** MethodChannel.Result: where the answer to a method call goes. */
    public interface Result extends MethodResultSink {
    }

    public final MessageTransport messenger;
    public final String name;
    public final EnvelopeCodec codec;

    public MethodChannel(MessageTransport messenger, String name, EnvelopeCodec codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    /** Calls the method on the other side; the callback, if any, gets its answer. */
    public void invokeMethod(String method, Object arguments, MethodResultSink callback) {
        messenger.send(name, codec.encodeMethodCall(method, arguments), callback == null ? null : reply -> {
            if (reply == null) {
                callback.notImplemented();
                return;
            }
            reply.order(ByteOrder.LITTLE_ENDIAN);
            byte flag = reply.get();
            // Flutter's MethodChannel decodes this with decodeEnvelope, which also rejects
            // trailing bytes; this stub ignores them.
            Object first = codec.messageCodec.readValue(reply);
            if (flag == 0) {
                callback.success(first);
            } else {
                Object message = codec.messageCodec.readValue(reply);
                Object details = codec.messageCodec.readValue(reply);
                callback.error(details, (String) first, (String) message);
            }
        });
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null : (message, reply) -> {
            Object[] call = codec.decodeMethodCall(message);
            // A handler exception is not caught here; Flutter's MethodChannel answers it with an
            // "error" envelope carrying the stack trace.
            handler.onMethodCall(new MethodCall((String) call[0], call[1]), new ReplyResult() {
                @Override
                public void success(Object result) {
                    reply.reply(codec.encodeSuccess(result));
                }

                @Override
                public void error(Object details, String code, String message) {
                    reply.reply(codec.encodeError(details, code, message));
                }

                @Override
                public void notImplemented() {
                    reply.reply(null);
                }
            });
        });
    }
}
