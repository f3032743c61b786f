package app.conversation.render;

import J7.K_2;

import android.text.style.URLSpan;
import android.view.View;

import kotlin.Unit;
import b6.Intrinsics;

import zendesk.ui.android.conversation.textcell.TextCellView;

/**
 * Link span that sends clicks to the text cell's URI handler instead of opening the link directly.
 */
public final class TextCellLinkSpan extends URLSpan {
    public final TextCellView textCellView;

    public TextCellLinkSpan(TextCellView textCellView, String url) {
        super(url);
        this.textCellView = textCellView;
    }

    @Override
    public final void onClick(View widget) {
        Intrinsics.f(widget, "widget");
        // The handler is read at click time, so a rendering set after the span was created still
        // applies.
        K_2 onUriClicked = this.textCellView.rendering.onUriClicked;
        Unit unit;
        if (onUriClicked != null) {
            String url = getURL();
            Intrinsics.e(url, "url");
            onUriClicked.o(url);
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        // Falls back to the default link handling when no handler is set.
        if (unit == null) {
            super.onClick(widget);
        }
    }
}
