package n6;

/** kotlinx.coroutines.channels.ChannelResult.Failed: the mark of a receive that got no element. */
public class k extends kotlinx.coroutines.channels.ChannelResult.Failed {
}
