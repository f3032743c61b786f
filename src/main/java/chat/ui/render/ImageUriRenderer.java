/*
 * Transforms an image rendering. invoke copies the incoming rendering's state with the stored
 * uriString parsed into a Uri and the outbound bubble colour applied. It then returns a new
 * ImageRendering built from that state.
 */
package chat.ui.render;

import android.net.Uri;

import chat.items.ThemeColors;

import image.ImageRendering;
import image.ImageState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import render.ImageRenderingBuilder;

/**
 * Lambda that injects image URI and styling into the image part renderer.
 */
public final class ImageUriRenderer extends Lambda implements Function1 {
    public final int kind;
    public final String uriString;

    public ImageUriRenderer(String str, int i) {
        super(1);
        this.kind = i;
        this.uriString = str;
    }

    @Override
    public final Object invoke(Object obj) {
        ImageRendering rendering = (ImageRendering) obj;
        Intrinsics.checkNotNullParameter(rendering, "rendering");
        ImageRenderingBuilder builder = new ImageRenderingBuilder(13);
        ImageState state = rendering.state;
        builder.state = state;
        Intrinsics.checkNotNullParameter(state, "state");
        // This replaces the state assigned two lines above. The theme colour is read on every
        // invoke, and Uri.parse does not validate, so a malformed string still yields a Uri.
        builder.state = ImageState.copy(state, Uri.parse(uriString), 0, ThemeColors.outboundBubbleColor, 2, 6);
        return new ImageRendering(builder);
    }
}
