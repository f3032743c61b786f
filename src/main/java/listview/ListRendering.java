/*
 * Copies a builder's five fields into final ones, so later changes to the builder do not reach an
 * existing rendering.
 */
package listview;

/** The conversations list's rendering: a row's tap, the load-more row's retry, the end of the list reached, and the state. */
public final class ListRendering {
    public final Object onListItemClick;
    public final Object onRetryItemClick;
    public final Object onItemAction;
    public final Object onLastItemScrolled;
    public final ListState state;

    public ListRendering(listing.ListRenderingBuilder builder) {
        this.onListItemClick = builder.onListItemClick;
        this.onRetryItemClick = builder.onRetryItemClick;
        this.onItemAction = builder.onItemAction;
        this.onLastItemScrolled = builder.onLastItemScrolled;
        // Throws ClassCastException if the builder's state was replaced with anything but a
        // ListState; null passes the cast.
        this.state = (ListState) builder.state;
    }
}
