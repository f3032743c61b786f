/*
 * Rebuilds the receipt line from each rendering. The number in state.b decides the side and the
 * icon, state.c adds a start indent, and d and e colour the label and the icon.
 */
package zendesk.ui.android.conversation.receipt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import receipt.ReceiptRendering;
import receipt.ReceiptState;

/**
 * The UI kit's receipt under a message: its label ("Sent", a time...) with an icon for an outbound
 * message (sending, sent or failed), at the start under an inbound message and at the end under an
 * outbound one; indented past the avatar when that shows.
 */
public class MessageReceiptView extends LinearLayout {
    public ReceiptRendering rendering = new ReceiptRendering(new rendering.ReceiptRenderingBuilder());
    public final TextView label;
    public final TextView icon;

    public MessageReceiptView(Context context) {
        this(context, null);
    }

    public MessageReceiptView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.label = new TextView(context);
        this.icon = new TextView(context);
        addView(label);
        addView(icon);
    }

    public void render(kotlin.jvm.functions.Function1 update) {
        this.rendering = (ReceiptRendering) update.invoke(this.rendering);
        ReceiptState state = rendering.state;
        label.setText(state.a);
        // Values of 3 and up align to the end and show the icon. Values below 3 align to the start
        // and hide the icon.
        boolean outbound = state.b >= 3;
        setGravity((outbound ? Gravity.END : Gravity.START) | Gravity.CENTER_VERTICAL);
        // 40 dp of start padding, replacing any padding set before; that is 80 px at density 2.
        setPadding(state.c ? (int) (40 * getResources().getDisplayMetrics().density) : 0, 0, 0, 0);
        icon.setVisibility(outbound ? VISIBLE : GONE);
        // 3 shows a circle, 4 a check mark, and any other value, such as 5, shows "!".
        icon.setText(state.b == 3 ? "\u25CB" : state.b == 4 ? "\u2713" : "!");
        if (state.d != null) {
            label.setTextColor(state.d);
        }
        if (state.e != null) {
            icon.setTextColor(state.e);
        }
    }
}
