/*
 * Indexed by LoadMoreStatus ordinal: FAILED, ordinal 1, reads mapping[1], which is 2. The private
 * constructor means nothing instantiates the class.
 */
package app.conversation2;

/**
 * R8's when-mapping of the load-more status (LoadMoreStatus by ordinal): loading 1, failed 2,
 * loaded 3, each a status the message log shows.
 */
public final class DisplayStatusSwitchMap {
    public static final int[] mapping = {1, 2, 3};

    private DisplayStatusSwitchMap() {
    }
}
