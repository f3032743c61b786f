package adapter;

/** chat.ui.adapter.AdapterDelegate2 under the name its row delegates extend. */
public abstract class AdapterDelegate extends chat.ui.adapter.AdapterDelegate2 {
}
