/*
 * Runs one deferred action picked by kind, using the untyped target, int arg and payload given at
 * construction. Each branch casts these to the types it needs, so a wrong pairing fails with
 * ClassCastException when run, not when built. Kind 0 scrolls a message list and kind 1 hands a
 * stored result to a callback looked up by arg. Kind 2 reports an IntentSender failure as an
 * Intent, and any other kind forwards arg and payload to target.b.
 */
package app.messagelog;

import android.content.Intent;
import android.content.IntentSender;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.Serializable;

import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int arg;
    public final Object payload;

    /**
     * Note the parameter order: arg comes first and kind second, unlike the field order.
     */
    public DispatchRunnable(int arg, int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.payload = payload;
    }

    @Override
    public final void run() {
        Object payload = this.payload;
        int arg = this.arg;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                int ignored = MessageLogView.H;
                LinearLayoutManager layoutManager = (LinearLayoutManager) target;
                Intrinsics.checkNotNullParameter(layoutManager, "$layoutManager");
                MessageLogView logView = (MessageLogView) payload;
                Intrinsics.checkNotNullParameter(logView, "this$0");
                // findViewByPosition gives null when the item at arg is not laid out, and then
                // nothing scrolls.
                View itemView = layoutManager.findViewByPosition(arg);
                if (itemView != null) {
                    // Scroll so that the item's bottom lines up with the view's bottom
                    int measuredHeight = logView.getMeasuredHeight() - itemView.getMeasuredHeight();
                    // Example: a 1200 px log view and a 300 px item give offset 900, so the item's
                    // top sits 900 px down.
                    layoutManager.scrollToPositionWithOffset(arg, measuredHeight);
                    return;
                }
                return;
            case 1:
                Object result = ((Y1.c_2) payload).f;
                e.k registry = (e.k) target;
                // When no key is mapped to arg, the result is dropped.
                String key = (String) registry.a.get(arg);
                if (key != null) {
                    g.e_2 callbackHolder = (g.e_2) registry.e.get(key);
                    g.b_2 callback = null;
                    if (callbackHolder != null) {
                        callback = callbackHolder.a;
                    }
                    // With no holder or no callback, key is removed from g and the result is
                    // parked in f under key instead of being delivered.
                    if (callback == null) {
                        registry.g.remove(key);
                        registry.f.put(key, result);
                        return;
                    }
                    // The callback gets the result only if key was in d and is removed now, so a
                    // repeat run for the same key delivers nothing unless key is added back to d.
                    if (registry.d.remove(key)) {
                        callback.h(result);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                // The payload must be an IntentSender.SendIntentException; it rides in the extra,
                // and target.a receives arg with 0 as its second argument.
                Intent intent = new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException) payload);
                ((e.k) target).a(arg, 0, intent);
                return;
            default:
                ((w0.a_2) target).b.b(arg, (Serializable) payload);
                return;
        }
    }
}
