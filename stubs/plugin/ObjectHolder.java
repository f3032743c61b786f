// Stands in for the Flutter engine's EventChannel state: as a channel, first is the messenger,
// second the channel name and third the method codec; as the channel's stream handler, second
// holds the active event sink (an AtomicReference) and third the channel.
package plugin;

public final class ObjectHolder {
    public final Object first;
    public final Object second;
    public final Object third;

    public ObjectHolder(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
