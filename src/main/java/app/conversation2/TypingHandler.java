/*
 * A no-argument callback with two behaviours, picked by kind. Kind 1 passes the conversation id to
 * the controller's activity action. Kind 0 handles typing in a conversation: it sends a typing
 * start when no earlier timer job is active, and in every case it starts a new timer job on the
 * provider's lifecycle scope and stores it in provider.job.
 */
package app.conversation2;

import androidx.lifecycle.LifecycleCoroutineScope;
import app.conversation.render.LazyProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import scope.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import logging.ConversationLogTag;

public class TypingHandler
extends b6.i_2
implements a6.a_2 {
    public final int kind;
    public final String conversationId;
    public final ConversationController owner;

    /**
     * This argument order sets kind 1, while the (String, ConversationController) order sets kind
     * 0.
     */
    public TypingHandler(ConversationController controller, String string2) {
        super(0);
        this.kind = 1;
        this.owner = controller;
        this.conversationId = string2;
    }

    /** Kind 0 for the coordinator under its fullest name. */
    public TypingHandler(String conversationId, ConversationScreenCoordinator coordinator) {
        this(conversationId, (ConversationController) coordinator);
    }

    public TypingHandler(String string2, ConversationController controller) {
        super(0);
        this.kind = 0;
        this.conversationId = string2;
        this.owner = controller;
    }

    @Override
    public final Object invoke() {
        Job job;
        int n;
        Object object = Unit.INSTANCE;
        String string2 = this.conversationId;
        ConversationController conversationController = this.owner;
        switch (this.kind) {
            default: {
                ((ConversationActivityAction)conversationController.activity).perform(string2);
                object = Unit.INSTANCE;
                return object;
            }
            case 0: 
        }
        // With a null conversation id nothing is sent or started.
        if (string2 != null) {
            LazyProvider provider = (LazyProvider)conversationController.provider;
            job = provider.job;
            // TYPING_START is sent only when there is no earlier job or it has ended. An earlier
            // job that is still active (typing goes on) is only cancelled.
            if (job != null && job.isActive()) {
                job = provider.job;
                if (job != null) {
                    job.cancel(null);
                }
            } else {
                n = ConversationLogTag.value;
                TypingStartSender typingStartSender = new TypingStartSender(provider, string2, null);
                BuildersKt.launch(
                    (CoroutineScope)provider.coroutineScope,
                    null,
                    typingStartSender, 3);
            }
            // Launched on every call and stored over the old job. Example: a first keystroke finds
            // no job, so it sends TYPING_START and starts a job. A second keystroke while that job
            // is active cancels it and starts a new one, sending nothing.
            ConnectionTimeoutContinuation connectionTimeoutContinuation = new ConnectionTimeoutContinuation(provider, string2, null);
            provider.job = BuildersKt.launch((LifecycleCoroutineScope)provider.lifecycleScope, null, connectionTimeoutContinuation, 3);
        }
        return object;
    }

    /** invoke under its R8 name. */
    @Override
    public final Object g() {
        return invoke();
    }
}
