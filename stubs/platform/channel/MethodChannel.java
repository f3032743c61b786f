// Stands in for the Flutter engine's MethodChannel under the tree's name;
// io.flutter.plugin.common.MethodChannel holds its members.
package platform.channel;

import channel.EnvelopeCodec;
import channel.MessageTransport;

public class MethodChannel extends io.flutter.plugin.common.MethodChannel {
    public MethodChannel(MessageTransport messenger, String name, EnvelopeCodec codec) {
        super(messenger, name, codec);
    }
}
