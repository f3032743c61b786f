package app.messagelog;

import android.graphics.Color;

import app.conversation.render.TextCellRendering;
import app.conversation.render.TextCellRenderingBuilder;
import app.conversation.render.TextCellState;
import chat.items.MessageContainer;

import zendesk.ui.android.conversation.textcell.TextCellView;
import kotlin.jvm.internal.Intrinsics;

/**
 * Variant 0 maps a TextCellState. Any other variant maps a whole TextCellRendering by handing its
 * state to a variant-0 instance built from the same fields.
 */
public final class PlaceholderTextCellRenderer extends b6.i_2 implements a6.l_2 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final int bubbleColor;
    public final int labelColor;
    public final MessageContainer stateSource;
    public final TextCellView view;

    public PlaceholderTextCellRenderer(TextCellView view, int labelColor, int bubbleColor, MessageContainer stateSource, int variant) {
        super(1);
        this.variant = variant;
        this.view = view;
        this.labelColor = labelColor;
        this.bubbleColor = bubbleColor;
        this.stateSource = stateSource;
    }

    @Override
    public final Object o(Object arg) {
        switch (this.variant) {
            case 0:
                TextCellState state = (TextCellState) arg;
                Intrinsics.checkNotNullParameter(state, "state");
                String string = this.view.getContext().getString(2131755250);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(\n     \u2026                        )");
                Integer labelColorValue = Integer.valueOf(this.labelColor);
                int color = this.bubbleColor;
                // The bubble gets bubbleColor at half alpha, e.g. alpha 255 becomes
                // v1.i_2.H(127.5f). Mask 482 keeps the remaining fields from state.
                return TextCellState.copy(state, string, null, labelColorValue, Integer.valueOf(Color.argb(v1.i_2.H(Color.alpha(color) * 0.5f), Color.red(color), Color.green(color), Color.blue(color))), MessageCellHelper.getBubbleBackground(this.stateSource.shape, this.stateSource.direction), null, null, 482);
            default:
                TextCellRendering textCellRendering = (TextCellRendering) arg;
                Intrinsics.checkNotNullParameter(textCellRendering, "textCellRendering");
                TextCellRenderingBuilder builder = new TextCellRenderingBuilder(0);
                // Unlike TextCellRenderer, this keeps the incoming onActionClicked.
                builder.onActionClicked = textCellRendering.callback;
                builder.state = textCellRendering.state;
                // The variant must stay 0: the default branch casts its argument to
                // TextCellRendering, so a TextCellState passed there would fail the cast.
                builder.state = (TextCellState) new PlaceholderTextCellRenderer(this.view, this.labelColor, this.bubbleColor, this.stateSource, 0).o(textCellRendering.state);
                return new TextCellRendering(builder);
        }
    }
}
