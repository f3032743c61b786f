/*
 * Rebuilds a row of option views from the rendering's state on every render, inside a horizontal
 * scroll view with its scroll bar hidden. Each option gets a new rendering rather than an update
 * of its old one. That rendering is built from the option's two fields, the state's colour, and a
 * click lambda that holds this view.
 */
package zendesk.ui.android.conversation.quickreply;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import ui.builders.option.QuickReplyOptionRenderingBuilder;
import ui.builders.quickreply.QuickReplyRenderingBuilder;
import ui.lambdas.QuickReplyViewLambda;
import ui.quickreply.QuickReplyOption;
import ui.quickreply.QuickReplyOptionRendering;
import ui.quickreply.QuickReplyOptionState;
import ui.quickreply.QuickReplyRendering;

/**
 * The UI kit's quick replies: one option (y8.f_2) per QuickReplyOption of the rendering's state, in
 * a row that scrolls sideways, each drawn in the state's colour. A tap on an option goes to the
 * rendering's onOptionClicked with that option.
 */
public class QuickReplyView extends FrameLayout {
    public QuickReplyRendering rendering = new QuickReplyRendering(new QuickReplyRenderingBuilder(27));
    public final LinearLayout options;

    public QuickReplyView(Context context) {
        this(context, null);
    }

    public QuickReplyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        HorizontalScrollView scroll = new HorizontalScrollView(context);
        scroll.setHorizontalScrollBarEnabled(false);
        this.options = new LinearLayout(context);
        scroll.addView(options);
        addView(scroll);
    }

    public void render(kotlin.jvm.functions.Function1 update) {
        this.rendering = (QuickReplyRendering) update.invoke(this.rendering);
        // Cleared so that each render shows exactly the current options, with none left from the
        // previous state.
        options.removeAllViews();
        // 4 dp on every side, so neighbouring options sit 8 dp apart and the row has 4 dp at each
        // end.
        int margin = (int) (4 * getResources().getDisplayMetrics().density);
        for (Object item : rendering.state.options) {
            QuickReplyOption option = (QuickReplyOption) item;
            y8.f_2 optionView = new y8.f_2(getContext());
            optionView.render(optionRendering -> {
                QuickReplyOptionRenderingBuilder builder = new QuickReplyOptionRenderingBuilder();
                // rendering here is this view's field, read when the lambda runs; it is not the
                // option's own rendering, which is passed in as optionRendering.
                builder.state = new QuickReplyOptionState(option.a, rendering.state.color, option.b);
                builder.onOptionClicked = new QuickReplyViewLambda(1, this);
                return new QuickReplyOptionRendering(builder);
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, margin, margin, margin);
            options.addView(optionView, params);
        }
    }
}
