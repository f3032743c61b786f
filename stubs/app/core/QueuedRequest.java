// Stands in for the Branch SDK's ServerRequest (io.branch.referral): a request of one type with
// its JSON body, waiting in the queue for a Branch server that is not here.
package app.core;

import android.content.Context;

import app.conversation.render.LazyProvider;
import app.graph.GraphResponse;

import sdk.BranchInstance;

public abstract class QueuedRequest {
    public final int requestType;
    public final LazyProvider settings;
    /** The request body, set by onPrepare. */
    public GraphResponse post;

    protected QueuedRequest(Context context, int requestType) {
        this.requestType = requestType;
        this.settings = BranchInstance.getAutoInstance(context).prefHelper;
    }

    public abstract boolean canCancel();

    public abstract boolean canRetry();

    public abstract int getRequestCode();

    public abstract boolean isReady();

    public abstract void onError(int code, String message);

    /** Sets the request body. */
    public void onPrepare(GraphResponse body) {
        this.post = body;
    }

    /** Would add whether this is an instant or a full app, which Play services tells: not here. */
    public void applyBody(GraphResponse body) {
    }

    public abstract void onResult(ServerResponse response, CoreClient client);

    public abstract void onStart();
}
