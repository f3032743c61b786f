/*
 * Mutable starting values for ListRendering: no-op callbacks, plus a state with load-more status 3
 * and no conversations. Any field may be overwritten before ListRendering copies them.
 */
package listing;

import app.conversationslist.ItemValidator;
import app.conversationslist.NoopCallback;

/** ListRendering's builder; its callbacks start as the list's no-ops. */
public final class ListRenderingBuilder {
    public Object onListItemClick = ItemValidator.ITEM_0;
    public Object onRetryItemClick = ItemValidator.ITEM_1;
    public Object onItemAction = ItemValidator.ITEM_3;
    public Object onLastItemScrolled = NoopCallback.NOOP_0;
    /**
     * Typed Object here, but ListRendering casts it to ListState.
     */
    public Object state = new listview.ListState(3, kotlin.collections.EmptyList.INSTANCE);
}
