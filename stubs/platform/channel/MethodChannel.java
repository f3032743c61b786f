// Stands in for the Flutter engine's MethodChannel (io.flutter.plugin.common); z5.o_2 holds its members.
package platform.channel;

import channel.EnvelopeCodec;
import channel.MessageTransport;

public class MethodChannel extends z5.o_2 {
    public MethodChannel(MessageTransport messenger, String name, EnvelopeCodec codec) {
        super(messenger, name, codec);
    }
}
