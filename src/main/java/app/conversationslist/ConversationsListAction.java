/*
 * Collects flow values in one of two modes, fixed by the kind given at construction. Kind 0 treats
 * each emission as a screen state. It wraps the state with the view model in a state renderer and
 * passes that to the view model's screen view. Any other kind treats the emission as a list of
 * permission results. It finds the result for the first permission the view model requested, and
 * resets the runtime-permission helper's jobs when that result is for posting notifications. Each
 * path that completes returns Unit.
 */
package app.conversationslist;

import kotlin.Unit;
import coroutines.Continuation;
import flow.FlowCollector;
import kotlin.jvm.internal.Intrinsics;
import permission.PermissionResult;
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenView;
import app.support2.LorlaVexFactory;

import java.util.Iterator;
import java.util.List;

public final class ConversationsListAction implements FlowCollector {
    /**
     * Selects the branch in emit: 0 renders screen state, and any other value handles permission
     * results.
     */
    public final int kind;
    public final ConversationsListViewModel screen;

    public ConversationsListAction(ConversationsListViewModel screen, int i) {
        this.kind = i;
        this.screen = screen;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object obj2;
        switch (this.kind) {
            case 0:
                // The trailing 1 picks the renderer's mode. The emission is cast without a check,
                // so anything that is not a screen state fails here with ClassCastException.
                ConversationsListStateRenderer conversationsListStateRenderer = new ConversationsListStateRenderer(this.screen, (ConversationsListScreenState) obj, 1);
                ConversationsListViewModel conversationsListViewModel = this.screen;
                ConversationsListScreenView conversationListScreenRenderer = conversationsListViewModel.conversationListScreen;
                if (conversationListScreenRenderer != null) {
                    conversationListScreenRenderer.render(conversationsListStateRenderer);
                    return Unit.INSTANCE;
                }
                // If the screen view has not been assigned yet, rendering fails with an
                // uninitialized-property exception instead of dropping the state.
                Intrinsics.throwUninitializedPropertyAccessException("conversationsListScreenRenderer");
                throw null;
            default:
                // Linear search for the first result whose permission equals element 0 of
                // permissionsToRequest. An empty list or no match leaves obj2 null. When the
                // result list is non-empty, permissionsToRequest must hold at least one entry, or
                // get(0) throws.
                Iterator it = ((List) obj).iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj2 = null;
                        break;
                    }
                    obj2 = it.next();
                    if (Intrinsics.areEqual(((PermissionResult) obj2).permission, this.screen.permissionsToRequest.get(0))) {
                        break;
                    }
                }
                PermissionResult permissionResult = (PermissionResult) obj2;
                // Only a notification-permission result triggers resetJobs. A null
                // runtimePermission skips the reset without error.
                if (permissionResult != null && Intrinsics.areEqual(permissionResult.permission, "android.permission.POST_NOTIFICATIONS")) {
                    ConversationsListViewModel conversationsListViewModel2 = this.screen;
                    LorlaVexFactory lorlaVexFactory = conversationsListViewModel2.runtimePermission;
                    if (lorlaVexFactory != null) {
                        lorlaVexFactory.resetJobs();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
