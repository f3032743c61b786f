/*
 * Builds a vertical cell with the image over a caption, and redraws it from each new rendering.
 * Both the click listener and render prefer the state's uri over its localUri. The listener reads
 * the rendering at click time, so a tap acts on what the latest render shows.
 */
package zendesk.ui.android.conversation.imagecell;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.messagelog.MessageCellHelper;
import imagecell.ImageCellRendering;
import imagecell.ImageCellState;

/**
 * The UI kit's image and file-upload bubble: the image (Coil loads the uri, else the local one)
 * no larger than the state allows, with the file's name or the text under it, faded while pending
 * and marked "!" when the send failed. A tap on the image hands its uri to the rendering.
 */
public class ImageCellView extends LinearLayout {
    public ImageCellRendering rendering = new ImageCellRendering(new common.Holder(22));
    public final ImageView image;
    public final TextView text;

    public ImageCellView(Context context) {
        this(context, null);
    }

    public ImageCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        this.image = new ImageView(context);
        this.text = new TextView(context);
        addView(image);
        addView(text);
        image.setOnClickListener(view -> {
            ImageCellState state = rendering.imageCellState;
            android.net.Uri uri = state.uri != null ? state.uri : state.localUri;
            // With neither uri set, a tap does nothing.
            if (uri != null) {
                ((kotlin.jvm.functions.Function1) rendering.onActionClicked).invoke(uri.toString());
            }
        });
    }

    public void render(kotlin.jvm.functions.Function1 update) {
        this.rendering = (ImageCellRendering) update.invoke(this.rendering);
        ImageCellState state = rendering.imageCellState;
        if (state.maxWidth > 0) {
            // The cell wraps its content, so the image takes its width from the state.
            image.setLayoutParams(new LayoutParams(state.maxWidth, LayoutParams.WRAP_CONTENT));
            image.setMaxWidth(state.maxWidth);
            // Needed for setMaxWidth to take effect, since ImageView applies its maximum sizes
            // only while it adjusts its view bounds.
            image.setAdjustViewBounds(true);
        }
        if (state.maxHeight > 0) {
            image.setMaxHeight(state.maxHeight);
        }
        String caption = state.name != null ? state.name : state.messageText;
        // A null caption gives empty text unless the send failed, in which case only "! " shows.
        // Empty text then hides the caption view.
        text.setText(state.isFailed ? "! " + (caption == null ? "" : caption) : caption);
        text.setVisibility(text.getText().length() > 0 ? VISIBLE : GONE);
        text.setTextColor(state.textColor);
        // bubbleShape is split into a position from 1 to 4 and a group counted from 1. Shape 6
        // gives (5 % 4) + 1 = 2 and 5 / 4 + 1 = 2; shape 4 gives 4 and 1; shape 5 gives 1 and 2.
        setBackgroundResource(MessageCellHelper.getBubbleBackground((state.bubbleShape - 1) % 4 + 1, (state.bubbleShape - 1) / 4 + 1));
        // mutate gives this view its own copy of the drawable, so setting the colour does not
        // change other views that use the same resource.
        if (getBackground() instanceof android.graphics.drawable.GradientDrawable) {
            ((android.graphics.drawable.GradientDrawable) getBackground().mutate()).setColor(state.backgroundColor);
        }
        setAlpha(state.isPending ? 0.5f : 1f);
        c1.h_2 request = new c1.h_2(getContext());
        request.c = state.uri != null ? state.uri : state.localUri;
        request.b(image);
        u1.d_2.i(getContext()).b(request.a());
    }
}
