/*
 * Option view: a padded TextView inside a focusable frame whose pill background a redraws. render
 * applies the caller's function to the current rendering and keeps the result. It then shows the
 * text, redraws in the rendering's colour and installs a focus listener built from this view and
 * that colour. The click listener reads rendering when tapped, so it reports the latest state's id
 * and text.
 */
package y8;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.conversation.render.FocusChangeListener;
import ui.builders.option.QuickReplyOptionRenderingBuilder;
import ui.quickreply.QuickReplyOption;
import ui.quickreply.QuickReplyOptionRendering;
import ui.quickreply.QuickReplyOptionState;

/**
 * The UI kit's quick-reply option: a pill with the option's text, outlined in its colour. A tap
 * hands the option (id and text) to the rendering's onOptionClicked.
 */
public final class f_2 extends FrameLayout {
    public final TextView text;
    /**
     * The default rendering lets a tap before the first render still find a state to read.
     */
    public QuickReplyOptionRendering rendering = new QuickReplyOptionRendering(new QuickReplyOptionRenderingBuilder());

    public f_2(Context context) {
        super(context);
        this.text = new TextView(context);
        // Twelve dp truncated to pixels, with half that vertically; at density 3 that is 36 and 18
        // px.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding / 2, padding, padding / 2);
        addView(text);
        setFocusable(true);
        setOnClickListener(view -> {
            QuickReplyOptionState state = rendering.state;
            rendering.onOptionClicked.invoke(new QuickReplyOption(state.id, state.text));
        });
        // Colour 0 is transparent, so outline and text stay invisible until render supplies a
        // colour.
        a(this, 0, false);
    }

    public void render(kotlin.jvm.functions.Function1 update) {
        this.rendering = (QuickReplyOptionRendering) update.invoke(this.rendering);
        QuickReplyOptionState state = rendering.state;
        text.setText(state.text);
        // Passing the current focus keeps an already focused option filled when it is re-rendered.
        a(this, state.color, hasFocus());
        setOnFocusChangeListener(new FocusChangeListener(this, state.color, 1));
    }

    /** Draws the option's pill in color, filled while the option has focus (its text then white). */
    public static void a(f_2 option, int color, boolean focused) {
        GradientDrawable pill = new GradientDrawable();
        pill.setCornerRadius(100f);
        // The outline is one dp wide, truncated to whole pixels, so density 2.75 gives 2.
        pill.setStroke((int) option.getResources().getDisplayMetrics().density, color);
        pill.setColor(focused ? color : 0);
        option.setBackground(pill);
        option.text.setTextColor(focused ? Color.WHITE : color);
    }
}
