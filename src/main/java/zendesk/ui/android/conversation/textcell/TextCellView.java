/*
 * Rebuilds the bubble from each rendering: the text with its web links turned into
 * TextCellLinkSpans, the optional text colour, the bubble drawable and the action buttons. The
 * focus listener is made fresh on every render, with the text colour in force after that render.
 * drawBubble reads the stored rendering, so it must run after the rendering is replaced.
 */
package zendesk.ui.android.conversation.textcell;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.conversation.render.ConversationLambda;
import app.conversation.render.FocusChangeListener;
import app.conversation.render.TaskDispatcher;
import app.conversation.render.TextCellLinkSpan;
import app.conversation.render.TextCellRendering;
import app.conversation.render.TextCellRenderingBuilder;
import app.conversation.render.TextCellState;

/**
 * The UI kit's text bubble: messageView shows the text (links go to the rendering's link handler) on the
 * state's bubble drawable and colour, with an outline while it has focus; actionButtons holds one button
 * per action.
 */
public class TextCellView extends FrameLayout {
    public static int i;
    public final TextView messageView;
    public final LinearLayout actionButtons;
    public TextCellRendering rendering = new TextCellRendering(new TextCellRenderingBuilder(0));

    public TextCellView(Context context) {
        this(context, null);
    }

    public TextCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        this.messageView = new TextView(context);
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        // 12 dp at the sides and 8 dp at the top and bottom, from an 8 dp unit.
        messageView.setPadding(padding * 3 / 2, padding, padding * 3 / 2, padding);
        this.actionButtons = new LinearLayout(context);
        actionButtons.setOrientation(LinearLayout.VERTICAL);
        column.addView(messageView);
        column.addView(actionButtons);
        addView(column);
        // Without a link movement method, taps on the link spans would not reach them.
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        messageView.setFocusable(true);
        messageView.setOnClickListener(view -> new TaskDispatcher(0, this).g());
    }

    public void render(kotlin.jvm.functions.Function1 update) {
        this.rendering = (TextCellRendering) update.invoke(this.rendering);
        TextCellState state = rendering.state;
        SpannableString text = new SpannableString(state.messageText);
        Linkify.addLinks(text, Linkify.WEB_URLS);
        // Each URLSpan from Linkify is swapped for a TextCellLinkSpan over the same range. The
        // exclusive bounds mean that text inserted at either edge does not join the link.
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            text.removeSpan(span);
            text.setSpan(new TextCellLinkSpan(this, span.getURL()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        messageView.setText(text);
        if (state.textColor != null) {
            messageView.setTextColor(state.textColor);
        }
        drawBubble();
        // Built after the colour is set, so it captures the text colour this render chose.
        messageView.setOnFocusChangeListener(new FocusChangeListener(this, messageView.getCurrentTextColor(), 0));
        // Cleared first so that buttons from the previous render are not kept.
        actionButtons.removeAllViews();
        // A null action list gives no buttons, and the container is then hidden.
        if (state.actions != null) {
            for (Object action : state.actions) {
                n8.f_2 button = new n8.f_2(getContext());
                button.render(new ConversationLambda(0, this, action));
                actionButtons.addView(button);
            }
        }
        actionButtons.setVisibility(actionButtons.getChildCount() > 0 ? VISIBLE : GONE);
    }

    /** Draws the bubble without the focus outline. */
    public void drawBubble() {
        TextCellState state = rendering.state;
        // With no drawable resource, the bubble is removed. mutate keeps the colour change off
        // other users of the same resource.
        Drawable bubble = state.backgroundDrawable == null ? null : getContext().getDrawable(state.backgroundDrawable).mutate();
        if (bubble instanceof GradientDrawable && state.backgroundColor != null) {
            ((GradientDrawable) bubble).setColor(state.backgroundColor);
        }
        messageView.setBackground(bubble);
    }
}
