/*
 * Pairs a Handler with a coroutine dispatcher built from it, so coroutines run on dispatcher
 * execute on that Handler's thread.
 */
package m6;

import android.os.Handler;

import kotlinx.coroutines.android.HandlerDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;

/** kotlinx.coroutines.android.HandlerContext, held around the library's own: h is its Handler. */
public class d_2 {
    public final HandlerDispatcher dispatcher;
    public final Handler h;

    public d_2(Handler handler) {
        this.dispatcher = HandlerDispatcherKt.from(handler);
        this.h = handler;
    }
}
