/*
 * Shows one centred line of text and recolours it from each rendering that render produces.
 */
package zendesk.ui.android.conversation.messagesdivider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** The UI kit's divider between messages: a centred text (a time, or "new messages") over a line. */
public class MessagesDividerView extends FrameLayout {
    public x8.a_2 rendering;
    public final TextView text;

    public MessagesDividerView(Context context) {
        this(context, null);
    }

    public MessagesDividerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The default state has empty text and null colours. A render that changes nothing
        // therefore shows no text and keeps the current colours.
        c4.c_2 builder = new c4.c_2(24);
        builder.f = new x8.b_2("", null, null, null);
        this.rendering = new x8.a_2(builder);
        this.text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void render(kotlin.jvm.functions.Function1 update) {
        this.rendering = (x8.a_2) update.invoke(this.rendering);
        x8.b_2 state = rendering.a;
        text.setText(state.a);
        // Each colour is applied only when it is set: b colours the text, d the text's background,
        // and c the whole view.
        if (state.b != null) {
            text.setTextColor(state.b);
        }
        if (state.d != null) {
            text.setBackgroundColor(state.d);
        }
        if (state.c != null) {
            setBackgroundColor(state.c);
        }
    }
}
