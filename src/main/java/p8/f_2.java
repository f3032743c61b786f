/*
 * Lays out the message above the action in a vertical LinearLayout, which becomes the sheet's
 * content, with both texts taken from the rendering at construction. A press on the action goes to
 * ClickDispatcher together with this sheet.
 */
package p8;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.conversation.ClickDispatcher;

/** The UI kit's bottom sheet: a message and one action, which runs u.a and closes the sheet. */
public final class f_2 extends R2.k {
    public b_2 u;
    public final TextView message;
    public final TextView action;

    public f_2(Context context, b_2 rendering) {
        super(context);
        this.u = rendering;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        this.message = new TextView(context);
        this.action = new TextView(context);
        message.setText(rendering.message);
        action.setText(rendering.actionText);
        content.addView(message);
        content.addView(action);
        setContentView(content);
        action.setOnClickListener(new ClickDispatcher(7, this));
    }
}
