// Stands in for the Branch SDK's install referrer result: install and click times in seconds, the
// store that gave them and the referrer.
package h5;

public final class a_2 {
    public final long installBeginSeconds;
    public final long referrerClickSeconds;
    public final String store;
    public final String referrer;

    public a_2(long installBeginSeconds, long referrerClickSeconds, String store, String referrer) {
        this.installBeginSeconds = installBeginSeconds;
        this.referrerClickSeconds = referrerClickSeconds;
        this.store = store;
        this.referrer = referrer;
    }
}
