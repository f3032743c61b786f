// Stands in for the Branch SDK's Branch singleton (io.branch.referral.Branch); app.core.CoreClient
// holds its members.
package sdk;

import android.content.Context;

import app.conversation.render.LazyProvider;
import app.core.CoreClient;

public final class BranchInstance extends CoreClient {
    private BranchInstance(Context context) {
        super(new LazyProvider(context));
    }

    public static BranchInstance getInstance() {
        return (BranchInstance) instance;
    }

    /** Starts the SDK on first use. */
    public static synchronized BranchInstance getAutoInstance(Context context) {
        if (instance == null) {
            // Takes only the context, while Branch's getAutoInstance also reads the app's Branch
            // key.
            instance = new BranchInstance(context.getApplicationContext());
        }
        return (BranchInstance) instance;
    }
}
