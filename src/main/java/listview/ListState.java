/*
 * An immutable pair of a load-more status code and the rows; the raw-typed list is held as given,
 * not copied.
 */
package listview;

import java.util.List;

/** The conversations list's state: its rows (ChatItems) and the load-more status code it was made with. */
public final class ListState {
    public final int loadMoreStatus;
    public final List conversations;

    public ListState(int loadMoreStatus, List conversations) {
        this.loadMoreStatus = loadMoreStatus;
        this.conversations = conversations;
    }
}
