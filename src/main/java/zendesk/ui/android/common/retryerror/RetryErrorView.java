/*
 * The rendering is seeded with a no-op action and empty texts, and the message is stacked above
 * the button. render replaces the rendering and redraws both texts and colours from its state.
 * Unlike the other kit views here, the constructor does not call render, so the texts stay blank
 * until the first render. Button taps go through TaskDispatcher.
 */
package zendesk.ui.android.common.retryerror;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.conversation.render.TaskDispatcher;
import retryerror.RetryErrorRendering;
import retryerror.RetryErrorState;

/** The UI kit's error with a retry button (a screen that failed to load). */
public class RetryErrorView extends LinearLayout {
    public RetryErrorRendering rendering = new RetryErrorRendering(app.messagelog.NoOpAction.DEFAULT, new RetryErrorState("", "", 0, 0));
    public final TextView message;
    public final TextView button;

    public RetryErrorView(Context context) {
        this(context, null);
    }

    public RetryErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        this.message = new TextView(context);
        this.button = new TextView(context);
        addView(message);
        addView(button);
        button.setOnClickListener(view -> new TaskDispatcher(16, this).g());
    }

    public void render(kotlin.jvm.functions.Function1 update) {
        this.rendering = (RetryErrorRendering) update.invoke(this.rendering);
        message.setText(rendering.state.message);
        button.setText(rendering.state.buttonText);
        // Colours are applied on every render with no null check, because this state always
        // carries colour values.
        message.setTextColor(rendering.state.messageColor);
        button.setTextColor(rendering.state.buttonColor);
    }
}
