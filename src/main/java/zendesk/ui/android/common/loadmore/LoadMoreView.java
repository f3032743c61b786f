/*
 * The rendering is seeded with a no-op click and status 3, which is neither 1 nor 2, so the
 * constructor's first render hides both the spinner and the text. render swaps in a new rendering
 * and reads the status, text and colours from its state.
 */
package zendesk.ui.android.common.loadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.conversation.ClickDispatcher;

/**
 * The UI kit's load-more row: a spinner while loading (status 1), a tap-to-retry text after a
 * failure (status 2), nothing otherwise. A tap on the text runs the rendering's a.
 */
public class LoadMoreView extends FrameLayout {
    public static int k;
    public l8.b_2 rendering;
    public final ProgressBar progress;
    public final TextView retry;

    public LoadMoreView(Context context) {
        this(context, null);
    }

    public LoadMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        i5.a_2 builder = new i5.a_2(6);
        builder.g = app.messagelog.NoOpAction.DEFAULT;
        builder.h = new l8.c_2(null, null, null, 3);
        this.rendering = new l8.b_2(builder);
        this.progress = new ProgressBar(context);
        this.retry = new TextView(context);
        addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        addView(retry, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        // Retry taps go through ClickDispatcher instead of calling the rendering directly.
        retry.setOnClickListener(new ClickDispatcher(6, this));
        render(update -> update);
    }

    public void render(kotlin.jvm.functions.Function1 update) {
        this.rendering = (l8.b_2) update.invoke(this.rendering);
        l8.c_2 state = rendering.b;
        progress.setVisibility(state.d == 1 ? VISIBLE : GONE);
        retry.setVisibility(state.d == 2 ? VISIBLE : GONE);
        // A null text falls back to the zuia_load_more_retry string.
        retry.setText(state.a != null ? state.a : getContext().getString(zendesk.messaging.R.string.zuia_load_more_retry));
        // Null colours leave the current text colour and spinner tint in place.
        if (state.b != null) {
            retry.setTextColor(state.b);
        }
        if (state.c != null) {
            progress.setIndeterminateTintList(android.content.res.ColorStateList.valueOf(state.c));
        }
    }
}
