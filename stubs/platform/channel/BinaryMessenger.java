// Stands in for the Flutter engine's BinaryMessenger (io.flutter.plugin.common); channel.MessageTransport
// holds its members.
package platform.channel;

import channel.MessageTransport;

public class BinaryMessenger extends MessageTransport {
}
