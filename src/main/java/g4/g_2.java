/*
 * Plain mutable slots that callers fill after construction; only kind is fixed, and the View form
 * looks its child view up once.
 */
package g4;

import android.view.View;

/**
 * R8-merged: a rendering builder of the UI kit (f, g, h, i the callback and state slots), and the
 * unread-count holder of a conversation cell (g the cell, h its count's TextView).
 */
public class g_2 {
    public final int kind;
    public Object f;
    public Object g;
    public Object h;
    public Object i;

    public g_2(int kind) {
        this.kind = kind;
    }

    public g_2(View cell) {
        this.kind = 1;
        this.g = cell;
        // Null when the cell has no view with this id.
        this.h = cell.findViewById(zendesk.messaging.R.id.zuia_unread_messages_count);
    }
}
