/*
 * Single-argument callback bound to a ConversationScreenCoordinator, with its behavior fixed by
 * $r8$classId. Id 0 reacts to a HostAction: event actions submit their data to the coordinator's
 * executorSupplier, launch actions start a LaunchActionLambda on the coordinator's lifecycleScope,
 * and other kinds cause no work. Id 1 and any other id do not act; they return a new callback
 * object built from the string argument and the coordinator.
 */
package app.conversation2;

import executor.ExecutorSupplier;
import hostaction.EventAction;
import hostaction.HostAction;
import hostaction.IgnoredAction;
import hostaction.LaunchAction;
import logging.ConversationLogTag;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public class HostActionLambda extends b6.i_2 implements a6.l_2 {
    public final ConversationScreenCoordinator $tmp0;
    public final int $r8$classId;

    public HostActionLambda(ConversationScreenCoordinator coordinator, int i) {
        super(1);
        this.$r8$classId = i;
        this.$tmp0 = coordinator;
    }

    @Override
    public final Object o(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                HostAction action = (HostAction) obj;
                Intrinsics.checkNotNullParameter(action, "action");
                // Only EventAction and LaunchAction lead to work; IgnoredAction and any other
                // HostAction end without effect.
                if (action instanceof EventAction) {
                    action.toString();
                    int level = ConversationLogTag.level;
                    ((ExecutorSupplier) this.$tmp0.executorSupplier).submit(2, ((EventAction) action).data);
                } else if (action instanceof LaunchAction) {
                    int level = ConversationLogTag.level;
                    ConversationScreenCoordinator coordinator = this.$tmp0;
                    coordinator.getClass();
                    // The action's target and extra are taken when the action arrives and handed
                    // to the block launched below.
                    LaunchActionLambda aCont = new LaunchActionLambda(coordinator, action.target, action.extra, null);
                    l6.z_2.p((androidx.lifecycle.w_2) coordinator.lifecycleScope, null, aCont, 3);
                } else if (action instanceof IgnoredAction) {
                    action.toString();
                    int level = ConversationLogTag.level;
                } else {
                    action.toString();
                    int level = ConversationLogTag.level;
                }
                return Unit.INSTANCE;
            case 1:
                String rawData = (String) obj;
                // Returns a new FormActionLambda rather than Unit, so callers of id 1 get a
                // callback to invoke later.
                return new FormActionLambda(rawData, this.$tmp0, 1);
            default:
                String fieldId = (String) obj;
                return new TypingHandler(fieldId, this.$tmp0);
        }
    }
}
