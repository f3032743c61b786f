/*
 * Starts two child coroutines for an ImageViewerActivity, ImageViewerLoader first and then
 * ImageViewerInitializer, in the scope it runs in. create stores that scope on the new instance so
 * that invokeSuspend can launch into it.
 */
package app.conversation2;

import zendesk.messaging.android.internal.conversationscreen.ImageViewerActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import continuations.SuspendLambda;
import kotlin.jvm.functions.Function2;
import scope.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ImageViewerLauncher
extends SuspendLambda
implements Function2<Object, Object, Object> {
    /**
     * Set only by create, and cast to CoroutineScope in invokeSuspend.
     */
    public Object scope;
    public final ImageViewerActivity activity;

    public ImageViewerLauncher(ImageViewerActivity imageViewerActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = imageViewerActivity;
    }

    @Override
    public final Continuation create(Continuation continuation2, Object object) {
        ImageViewerLauncher object2 = new ImageViewerLauncher(this.activity, continuation2);
        object2.scope = object;
        return object2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {

        return ((ImageViewerLauncher)create((Continuation)object2, (CoroutineScope)object)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        CoroutineScope object2 = (CoroutineScope)this.scope;
        ImageViewerActivity activity = this.activity;
        BuildersKt.launch(object2, null, new ImageViewerLoader(activity, null), 3);
        BuildersKt.launch(object2, null, new ImageViewerInitializer(activity, null), 3);
        // Returns right after both launch calls, with no join on either coroutine.
        return Unit.INSTANCE;
    }
}
