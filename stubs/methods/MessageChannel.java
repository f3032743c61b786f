// Stands in for the Flutter engine's MethodChannel under the tree's name;
// io.flutter.plugin.common.MethodChannel holds its members.
package methods;

import channel.EnvelopeCodec;
import channel.MessageTransport;

public class MessageChannel extends io.flutter.plugin.common.MethodChannel {
    public MessageChannel(MessageTransport messenger, String name, EnvelopeCodec codec) {
        super(messenger, name, codec);
    }
}
