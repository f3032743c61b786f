/*
 * Acts as a one-argument callback with two behaviours, picked by kind. Kind 0 turns a
 * ConversationViewState into a copy that records whether the device has a camera, whether any
 * activity can take the attachment intent and whether attachments are enabled; it may also start a
 * refresh coroutine. Any other kind reacts to a message's status: a failed message is handed to a
 * callback, and a sent file upload has its uri passed to a UriHandler.
 */
package app.conversation2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.Collection;
import java.util.LinkedHashMap;

import androidx.lifecycle.ViewModelKt;
import app.proactive.ConversationMessageFactory;
import app.proactive.PackageFlagsProvider;
import app.proactive.UriHandler;
import chat.items.MessageContainer;
import flags.FeatureFlagStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import scope.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import zendesk.conversationkit.android.model.MessageContent;
import zendesk.conversationkit.android.model.MessageStatus;

public final class ConversationStateUpdater
extends Lambda
implements Function1 {
    /**
     * Selects the branch in invoke. It also fixes what the four Object fields must hold, since
     * each one is cast without a check.
     */
    public final int kind;
    /**
     * Kind 0 needs a ConversationController here; other kinds need a MessageContainer.
     */
    public final Object owner;
    /**
     * Kind 0 needs a ConversationScreenViewModel; other kinds need the Function1 that is called
     * for a failed message.
     */
    public final Object store;
    /**
     * Kind 0 needs a String, which may be null; other kinds need a UriHandler.
     */
    public final Object messageText;
    /**
     * Kind 0 needs the ConversationViewState to copy; other kinds need a
     * MessageContent.FileUpload, read only when the status is Sent.
     */
    public final Object payload;

    public ConversationStateUpdater(
        Object object,
        Object object2,
        Object object3,
        Object object4,
        int n) {
        super(1);

        this.kind = n;
        this.owner = object;
        this.store = object2;
        this.messageText = object3;
        this.payload = object4;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            default: {
                Intrinsics.checkNotNullParameter(object, "it");
                MessageContainer messageContainer = (MessageContainer)this.owner;
                object = messageContainer.status;
                // A status that is neither Failed nor Sent triggers no action, and the call still
                // returns Unit.
                boolean bl = object instanceof MessageStatus.Failed;
                Object object2 = Unit.INSTANCE;
                if (bl) {
                    ((Function1)this.store).invoke(messageContainer);
                } else {

                    if (object instanceof MessageStatus.Sent) {
                        MessageContent.FileUpload fileUpload = (MessageContent.FileUpload)this.payload;
                        ((UriHandler)this.messageText).handle(4, fileUpload.uri);
                    }
                }
                return object2;
            }
            case 0: 
        }
        Intrinsics.checkNotNullParameter(object, "it");
        ConversationController object2 = (ConversationController)this.owner;
        // Any camera on the device satisfies this platform feature check.
        boolean bl = ((ConversationMessageFactory)object2.factory).context.getPackageManager().hasSystemFeature("android.hardware.camera.any");
        int sdkInt = Build.VERSION.SDK_INT;
        Context context = ((ConversationMessageFactory)object2.factory).context;
        boolean empty;
        // The ResolveInfoFlags overload of queryIntentActivities exists only from API 33, so older
        // releases pass the plain int flags 0.
        if (sdkInt >= 33) {
            PackageManager.ResolveInfoFlags flags = PackageFlagsProvider.matchAllFlags();
            Intrinsics.checkNotNullExpressionValue(flags, "of(PackageManager.MATCH_ALL.toLong())");
            Collection collection = context.getPackageManager().queryIntentActivities(ConversationMessageFactory.attachmentIntent(), flags);
            Intrinsics.checkNotNullExpressionValue(collection, "canOpenAttachmentIntent$lambda$1");
            empty = collection.isEmpty();
        } else {
            Collection collection = context.getPackageManager().queryIntentActivities(ConversationMessageFactory.attachmentIntent(), 0);
            Intrinsics.checkNotNullExpressionValue(collection, "canOpenAttachmentIntent$lambda$2");
            empty = collection.isEmpty();
        }
        // True when at least one activity resolves the attachment intent.
        boolean canOpenAttachment = !empty;
        ConversationScreenViewModel viewModel = (ConversationScreenViewModel)this.store;

        // The map starts empty and goes into the new state whether or not a refresh is launched.
        // When a refresh is launched, its coroutine receives this same map.
        LinkedHashMap object5 = new LinkedHashMap();
        String object7 = (String)this.messageText;
        // With a null String no refresh is started, and the state gets the empty map.
        if (object7 != null) {
            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
            ConversationRefreshLambda conversationRefreshLambda = new ConversationRefreshLambda(viewModel, object7, object5, null);
            BuildersKt.launch(
                scope, null,

                conversationRefreshLambda, 3);
        }
        FeatureFlagStore featureFlags = (FeatureFlagStore)object2.featureFlags;
        // The new state takes canOpenAttachment, the camera flag, the map and attachmentsEnabled
        // from here. The final int is the mask copy$default reads to decide which arguments fall
        // back to the source state, so moving or adding an argument means updating that mask.
        return ConversationViewState.copy$default(
            (ConversationViewState)this.payload,
            null,
            null,
            null,
            null, null, false, 0, null, canOpenAttachment, bl, null, object5, null,
            false, 0, false, false,
            featureFlags.attachmentsEnabled, 0,
            null, false, null, 33024511);
    }

    /** invoke under its R8 name. */
    public final Object o(Object object) {
        return invoke(object);
    }
}
