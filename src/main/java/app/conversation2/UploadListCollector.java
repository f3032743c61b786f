/*
 * Collects a flow of upload lists. For each emitted list it starts a ConversationIdLoader with
 * that list and the controller on the controller's lifecycle scope, then calls resetJobs on the
 * LorlaVexFactory it holds. kind is stored and switched on, but every kind takes the same steps.
 */
package app.conversation2;

import java.util.List;

import androidx.lifecycle.LifecycleCoroutineScope;
import app.support2.LorlaVexFactory;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import scope.BuildersKt;
import kotlinx.coroutines.flow.FlowCollector;
import logging.ConversationLogTag;

public final class UploadListCollector
implements FlowCollector {
    public final int kind;
    public final ConversationController controller;
    public final LorlaVexFactory uploadCallback;

    public UploadListCollector(ConversationController controller2, LorlaVexFactory lorlaVexFactory, int n) {

        this.kind = n;
        this.controller = controller2;
        this.uploadCallback = lorlaVexFactory;
    }

    @Override
    public final Object emit(Object object, Continuation continuation2) {
        Unit unit;
        List object2;
        switch (this.kind) {
            default: {
                object2 = (List)object;
                // A null list throws before anything is launched or reset.
                Intrinsics.checkNotNullParameter(object2, "uploads");
                int n = ConversationLogTag.value;
                ConversationController object5 = this.controller;

                // controller.scope is cast to LifecycleCoroutineScope, so it must hold one.
                BuildersKt.launch((LifecycleCoroutineScope)object5.scope, null,
                    new ConversationIdLoader(object2, object5, null),
                    3);
                // Called as soon as the launch call returns, without waiting for the loader to
                // run.
                this.uploadCallback.resetJobs();
                unit = Unit.INSTANCE;
                return unit;
            }
            case 0: 
        }
        object2 = (List)object;
        Intrinsics.checkNotNullParameter(object2, "uploads");
        int n = ConversationLogTag.value;
        ConversationController object5 = this.controller;

        BuildersKt.launch((LifecycleCoroutineScope)object5.scope, null,
            new ConversationIdLoader(object2, object5, null),
            3);
        this.uploadCallback.resetJobs();
        unit = Unit.INSTANCE;
        return unit;
    }
}
