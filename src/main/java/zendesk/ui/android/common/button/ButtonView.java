/*
 * The constructor reads android:text from the layout attributes once. It seeds the rendering with
 * a no-op click and that text. render replaces the rendering and refreshes only the label. Clicks
 * go through TaskDispatcher rather than straight to a rendering field.
 */
package zendesk.ui.android.common.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;

import app.conversation.render.TaskDispatcher;

/** The UI kit's button. Its rendering holds its click (a) and its text, which starts as the layout's android:text. */
public class ButtonView extends FrameLayout {
    public ButtonRendering rendering;
    public final Button button;

    public ButtonView(Context context) {
        this(context, null);
    }

    public ButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray values = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        CharSequence text = values.getText(0);
        // The TypedArray must be recycled after reading; a missing attribute gives null text,
        // which falls back to an empty string below.
        values.recycle();
        this.rendering = new ButtonRendering(app.messagelog.NoOpAction.DEFAULT, text != null ? text.toString() : "");
        this.button = new Button(context);
        addView(button);
        button.setText(rendering.text);
        button.setOnClickListener(view -> new TaskDispatcher(14, this).g());
    }

    public void render(kotlin.jvm.functions.Function1<? super ButtonRendering, ? extends ButtonRendering> update) {
        this.rendering = update.invoke(this.rendering);
        // Only the text is applied here; the click listener set in the constructor stays the same
        // across renders.
        button.setText(rendering.text);
    }
}
