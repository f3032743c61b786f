// Stands in for the Flutter engine's LocalizationChannel (io.flutter.embedding.engine.systemchannels):
// the method channel "flutter/localization" on the engine's messenger, and the handler that answers
// the engine's locale queries.
package channels;

import channel.EnvelopeCodec;
import channel.MessageTransport;

import methods.MessageChannel;

public final class ChannelBinding {
    public final Object channel;
    public Object handler;

    public ChannelBinding(MessageTransport messenger) {
        // Flutter's LocalizationChannel uses JSONMethodCodec, not the standard codec.
        this.channel = new MessageChannel(messenger, "flutter/localization", EnvelopeCodec.INSTANCE);
    }
}
