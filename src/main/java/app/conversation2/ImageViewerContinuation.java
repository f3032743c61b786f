/*
 * Holds the resumption state for ImageViewerActivity.awaitSetup. When resumed, invokeSuspend saves
 * the result, flags the label and calls awaitSetup again with this object, so the call carries on
 * where it stopped.
 */
package app.conversation2;

import zendesk.messaging.android.internal.conversationscreen.ImageViewerActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImageViewerContinuation
extends ContinuationImpl {
    public final ImageViewerActivity activity;
    public Object result;
    public int label;
    public ImageViewerActivity viewer;

    public ImageViewerContinuation(ImageViewerActivity imageViewerActivity, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.activity = imageViewerActivity;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit marks a resumption, so awaitSetup reuses this continuation instead of
        // treating the call as a new one.
        this.label |= Integer.MIN_VALUE;
        return ImageViewerActivity.awaitSetup(this.activity, this);
    }
}
