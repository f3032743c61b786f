package zendesk.ui.android.common.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;

import app.conversation.render.TaskDispatcher;

/** The UI kit's button. A is its rendering: g4.g_2's slots g (the click) and i (the text). */
public class ButtonView extends FrameLayout {
    public Rendering A = new Rendering(app.messagelog.NoOpAction.DEFAULT, "");
    public final Button button;

    public ButtonView(Context context) {
        this(context, null);
    }

    public ButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.button = new Button(context);
        addView(button);
        button.setOnClickListener(view -> new TaskDispatcher(14, this).g());
    }

    public void render(kotlin.jvm.functions.Function1 update) {
        this.A = (Rendering) update.invoke(this.A);
        button.setText(A.text);
    }

    /** A button's rendering: a its click, its text. */
    public static final class Rendering {
        public final Object a;
        public final String text;

        public Rendering(Object onClick, String text) {
            this.a = onClick;
            this.text = text;
        }
    }
}
