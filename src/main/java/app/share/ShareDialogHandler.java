/*
 * Queued request that carries an analytics event payload built by AnalyticsEventSender.sendEvent.
 * It uses request code 3, may be cancelled or retried, and ignores the start, result and error
 * callbacks.
 */
package app.share;

import android.content.Context;

import app.core.CoreClient;
import app.core.QueuedRequest;
import app.core.ServerResponse;
import app.graph.GraphResponse;

public final class ShareDialogHandler extends QueuedRequest {
    public ShareDialogHandler(Context context, int requestType) {
        super(context, requestType);
    }

    @Override // app.core.QueuedRequest
    public final boolean canCancel() {
        return true;
    }

    @Override // app.core.QueuedRequest
    public final boolean canRetry() {
        return true;
    }

    @Override // app.core.QueuedRequest
    public final int getRequestCode() {
        return 3;
    }

    @Override // app.core.QueuedRequest
    public final boolean isReady() {
        // It always reports not ready, whatever the payload holds.
        return false;
    }

    @Override // app.core.QueuedRequest
    public final void onError(int code, String message) {
    }

    @Override // app.core.QueuedRequest
    public final void onPrepare(GraphResponse graphResponse) {
        super.onPrepare(graphResponse);
        // The inherited settings get the last word on the payload after the base class has
        // prepared it.
        settings.applyTo(graphResponse);
    }

    @Override // app.core.QueuedRequest
    public final void onResult(ServerResponse response, CoreClient client) {
    }

    @Override // app.core.QueuedRequest
    public final void onStart() {
    }
}
