/*
 * Shows one action button and keeps its rendering in A. The constructor starts from an empty,
 * enabled, not-loading state. render replaces A with whatever the update function returns and
 * copies the new state onto the button.
 */
package n8;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.Button;
import android.widget.FrameLayout;

import app.conversation.render.TaskDispatcher;

/**
 * The UI kit's action button of a text or image cell. A press runs TaskDispatcher 17, which opens
 * the link or sends the postback through the rendering (A).
 */
public final class f_2 extends FrameLayout {
    public c_2 A;
    public final Button button;

    public f_2(Context context) {
        super(context);
        d4.h_2 builder = new d4.h_2(9);
        builder.i = new d_2("", null, true, null, null, null, null, false, null);
        this.A = new c_2(builder);
        this.button = new Button(context);
        addView(button);
        button.setOnClickListener(view -> new TaskDispatcher(17, this).g());
    }

    public void render(kotlin.jvm.functions.Function1 update) {
        this.A = (c_2) update.invoke(this.A);
        d_2 state = A.c;
        button.setText(state.a);
        // A postback under way disables the button even when c allows presses. For example, c true
        // and h true gives a disabled button.
        button.setEnabled(state.c && !state.h);
        // A null colour keeps whatever the button showed before.
        if (state.f != null) {
            button.setTextColor(state.f);
        }
        if (state.e != null) {
            button.setBackgroundTintList(ColorStateList.valueOf(state.e));
        }
    }
}
