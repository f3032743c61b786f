package app.conversation.render;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;

import b6.Intrinsics;

import zendesk.ui.android.conversation.textcell.TextCellView;

/**
 * One listener class serves two view types. The variant picks the branch, and layout must be the
 * matching view or the cast throws.
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int variant;
    public final FrameLayout layout;
    public final int extra;

    public FocusChangeListener(FrameLayout frameLayout, int extra, int variant) {
        this.variant = variant;
        this.layout = frameLayout;
        this.extra = extra;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int variant = this.variant;
        FrameLayout frameLayout = this.layout;
        int extra = this.extra;
        switch (variant) {
            case 0:
                int unused = TextCellView.i;
                TextCellView this$0 = (TextCellView) frameLayout;
                Intrinsics.f(this$0, "this$0");
                View textView = this$0.messageView;
                // When focus is lost, a() is called and the background is left untouched.
                if (!hasFocus) {
                    this$0.drawBubble();
                    return;
                }
                GradientDrawable drawable = null;
                Number backgroundDrawable = this$0.rendering.state.backgroundDrawable;
                // Without a backgroundDrawable, drawable stays null, backgroundColor is ignored
                // and the view background is cleared.
                if (backgroundDrawable != null) {
                    drawable = v1.i_2.b(textView, backgroundDrawable.intValue(), 2131100487, extra);
                }
                Number backgroundColor = this$0.rendering.state.backgroundColor;
                if (backgroundColor != null) {
                    int intValue = backgroundColor.intValue();
                    if (drawable != null) {
                        drawable.setColor(intValue);
                    }
                }
                textView.setBackground(drawable);
                return;
            default:
                // Every variant other than 0 passes extra and the focus flag to y8.f_2.a.
                y8.f_2.a((y8.f_2) frameLayout, extra, hasFocus);
                return;
        }
    }
}
