/*
 * A coroutine body for an ImageViewerActivity. Once the activity's view model, feature flags,
 * settings and light and dark colors are all set, it opens the image viewer through
 * ImageViewerNavigator and then initializes the view model. create makes a fresh instance bound to
 * the same activity, and invoke runs that instance from the start with Unit.
 */
package app.conversation2;

import zendesk.messaging.android.internal.conversationscreen.ImageViewerActivity;
import flags.FeatureFlagStore;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import continuations.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import navigation.ImageViewerNavigator;
import settings.MessagingSettings;
import theme.UserColors;

public final class ImageViewerInitializer
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final ImageViewerActivity activity;

    public ImageViewerInitializer(ImageViewerActivity imageViewerActivity, Continuation continuation2) {
        super(2, continuation2);

        this.activity = imageViewerActivity;
    }

    @Override
    public final Continuation create(Continuation continuation2, Object object) {
        return new ImageViewerInitializer(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {

        return ((ImageViewerInitializer)create((Continuation)object2, (CoroutineScope)object)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows if the coroutine is resumed with a failure, before any property is read.
        ResultKt.throwOnFailure(object);
        ImageViewerActivity activity = this.activity;
        ConversationScreenViewModel object2 = activity.conversationScreenViewModel;
        // All five properties are checked before anything is opened. The first unset one throws
        // UninitializedPropertyAccessException carrying its name, so the viewer is not opened and
        // initialize is not called; the throw null after it is never reached.
        if (object2 == null) {
            String str = "conversationScreenViewModel";
            Intrinsics.throwUninitializedPropertyAccessException((String)str);
            throw null;
        }
        FeatureFlagStore featureFlagStore = activity.featureFlagManager;
        if (featureFlagStore == null) {
            String str = "featureFlagManager";
            Intrinsics.throwUninitializedPropertyAccessException((String)str);
            throw null;
        }
        MessagingSettings messagingSettings = activity.messagingSettings;
        if (messagingSettings == null) {
            String str = "messagingSettings";
            Intrinsics.throwUninitializedPropertyAccessException((String)str);
            throw null;
        }
        UserColors userColors = activity.userLightColors;
        if (userColors == null) {
            String str = "userLightColors";
            Intrinsics.throwUninitializedPropertyAccessException((String)str);
            throw null;
        }
        UserColors userColors2 = activity.userDarkColors;
        if (userColors2 == null) {
            String string2 = "userDarkColors";
            Intrinsics.throwUninitializedPropertyAccessException((String)string2);
            throw null;
        }
        // Only the colors flag is read from the store, and it is passed along with both color
        // sets.
        boolean bl = featureFlagStore.colorsEnabled;
        // The viewer is opened before the view model is initialized.
        ImageViewerNavigator.open(activity, bl, messagingSettings, userColors, userColors2);
        object2.initialize();
        return Unit.INSTANCE;
    }
}
