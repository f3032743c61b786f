// Stands in for the Flutter engine's MethodChannel (io.flutter.plugin.common); z5.o_2 holds its members.
package methods;

import channel.EnvelopeCodec;
import channel.MessageTransport;

public class MessageChannel extends z5.o_2 {
    public MessageChannel(MessageTransport messenger, String name, EnvelopeCodec codec) {
        super(messenger, name, codec);
    }
}
