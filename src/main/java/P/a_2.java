/*
 * A Runnable that reports a failed font request. run casts callback to FontRequestCallback and
 * passes status to onTypefaceRequestFailed; kind is stored, but run does not read it.
 */
package P;

import androidx.core.provider.FontsContractCompat;

/**
 * A Runnable R8 merged several into (the kind tells which): kind 0 is core's CallbackWithHandler
 * failure post, which tells the font request callback the reason.
 */
public final class a_2 implements Runnable {
    public final int status;
    public final int kind;
    public final Object callback;

    public a_2(int status, int kind, Object callback) {
        this.status = status;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
        ((FontsContractCompat.FontRequestCallback) callback).onTypefaceRequestFailed(status);
    }
}
