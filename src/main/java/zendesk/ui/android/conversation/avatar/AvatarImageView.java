/*
 * Keeps one rendering and redraws a single full-size ShapeableImageView from it. render passes the
 * current rendering to the caller's update and stores what comes back. It then sets the background
 * colour and the corner shape, and builds a new image request from the state. Nothing is cached
 * between renders, so each call asks for the image again.
 */
package zendesk.ui.android.conversation.avatar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.ShapeAppearanceModel;

import image.ImageRendering;

/**
 * The UI kit's avatar: the image at the state's uri, loaded by Coil, over the state's background
 * colour, cut to a circle when the mask is 2; the placeholder while there is none.
 */
public class AvatarImageView extends FrameLayout {
    public ImageRendering rendering = new ImageRendering(new render.ImageRenderingBuilder(13));
    public final ShapeableImageView image;

    public AvatarImageView(Context context) {
        this(context, null);
    }

    public AvatarImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.image = new ShapeableImageView(context);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void render(kotlin.jvm.functions.Function1 update) {
        this.rendering = (ImageRendering) update.invoke(this.rendering);
        image.ImageState state = rendering.state;
        image.setBackgroundColor(state.d);
        // A corner size of half of each side turns a square view into a circle. Any other value of
        // e gets a default model, which has square corners.
        image.setShapeAppearanceModel(state.e == 2
                ? ShapeAppearanceModel.builder().setAllCornerSizes(new com.google.android.material.shape.RelativeCornerSize(0.5f)).build()
                : new ShapeAppearanceModel());
        c1.h_2 request = new c1.h_2(getContext());
        request.c = state.a;
        request.q = getContext().getDrawable(zendesk.messaging.R.drawable.zuia_avatar_default);
        request.s = request.q;
        request.o = request.q;
        request.b(image);
        u1.d_2.i(getContext()).b(request.a());
    }
}
