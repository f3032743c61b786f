package chat.ui.render;

import android.view.View;

/** QuickReplyStyleSource, the quick-reply row's view holder, under the name its delegate makes. */
public final class StreamCipher extends QuickReplyStyleSource {
    public StreamCipher(View view, int quickReplyColor) {
        super(view, quickReplyColor);
    }
}
