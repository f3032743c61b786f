/*
 * Builds a header row in code: a back arrow, a 40 dp logo, and a column with the title over the
 * description. render then replaces the rendering and applies its state. Every render rebuilds the
 * back click listener and makes a new logo request, so both follow the latest rendering.
 */
package zendesk.ui.android.conversation.header;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.conversation.ClickDispatcher;
import header.ConversationHeaderRendering;
import header.ConversationHeaderState;

/** The UI kit's conversation header: a back button, the logo, the title and the description. */
public class ConversationHeaderView extends LinearLayout {
    public static int i;
    public ConversationHeaderRendering rendering = new ConversationHeaderRendering(new headerbuilder.ConversationHeaderBuilder(21));
    public final TextView back;
    public final ImageView logo;
    public final TextView title;
    public final TextView description;

    public ConversationHeaderView(Context context) {
        this(context, null);
    }

    public ConversationHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.back = new TextView(context);
        back.setText("\u2190");
        this.logo = new ImageView(context);
        this.title = new TextView(context);
        this.description = new TextView(context);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.addView(title);
        texts.addView(description);
        addView(back);
        // A fixed 40 dp square for the logo, converted to pixels by dp.
        addView(logo, new LayoutParams(dp(40), dp(40)));
        addView(texts);
    }

    private int dp(int value) {
        // Truncates to whole pixels: 40 at density 2.625 gives 105.
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    public void render(kotlin.jvm.functions.Function1 update) {
        this.rendering = (ConversationHeaderRendering) update.invoke(this.rendering);
        ConversationHeaderState state = rendering.state;
        title.setText(state.title);
        description.setText(state.description);
        // Hidden for null or empty text, so an absent description takes no room under the title.
        description.setVisibility(state.description == null || state.description.isEmpty() ? GONE : VISIBLE);
        // The title colour is shared with the back arrow; a null colour leaves the current one in
        // place.
        if (state.titleColor != null) {
            title.setTextColor(state.titleColor);
            back.setTextColor(state.titleColor);
        }
        if (state.descriptionColor != null) {
            description.setTextColor(state.descriptionColor);
        }
        if (state.backgroundColor != null) {
            setBackgroundColor(state.backgroundColor);
        }
        logo.setVisibility(state.logoUri == null ? GONE : VISIBLE);
        c1.h_2 request = new c1.h_2(getContext());
        request.c = state.logoUri;
        request.b(logo);
        u1.d_2.i(getContext()).b(request.a());
        // A new listener wraps the current rendering's onBackButtonClicked, so the callback of an
        // earlier rendering is no longer called.
        back.setOnClickListener(new ClickDispatcher((a6.a_2) rendering.onBackButtonClicked));
    }
}
