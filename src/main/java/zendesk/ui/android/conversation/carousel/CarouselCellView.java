/*
 * Rebuilds a sideways-scrolling row of cards from a list of items each time render runs; only the
 * row itself is kept between calls. Each card is a vertical column sized from an 8 dp unit. Each
 * of its buttons gets a rendering made from the two callbacks passed to render and from one action
 * model.
 */
package zendesk.ui.android.conversation.carousel;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import app.messagelog.MessageCellHelper;
import kotlin.jvm.functions.Function2;
import zendesk.conversationkit.android.model.MessageItem;

/**
 * The UI kit's carousel cell: a row of cards that scrolls sideways, one per item, each with its
 * image (if any), title, description and one button per action. As a text cell's buttons do, a
 * link button hands (uri, type) to onLinkClicked and a postback button (action id, text) to
 * onPostbackClicked.
 */
public class CarouselCellView extends HorizontalScrollView {
    public final LinearLayout row;

    public CarouselCellView(Context context) {
        super(context);
        this.row = new LinearLayout(context);
        addView(row);
    }

    public void render(List<MessageItem> items, int cardColor, Function2 onLinkClicked, Function2 onPostbackClicked) {
        Context context = getContext();
        // All sizes come from this 8 dp unit, truncated to whole pixels. At density 2 it is 16 px,
        // so the image is 240 px high and each card is 480 px wide, with 16 px padding and end
        // margin.
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        // Cleared first so that a second render replaces the cards instead of adding to them.
        row.removeAllViews();
        for (MessageItem item : items) {
            LinearLayout card = new LinearLayout(context);
            card.setOrientation(LinearLayout.VERTICAL);
            card.setPadding(padding, padding, padding, padding);
            card.setBackgroundColor(cardColor);
            // The image and the description are optional; the title is always added, even when
            // empty.
            if (item.f != null) {
                ImageView image = new ImageView(context);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                card.addView(image, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 15 * padding));
                c1.h_2 request = new c1.h_2(context);
                request.c = item.f;
                request.b(image);
                u1.d_2.i(context).b(request.a());
            }
            TextView title = new TextView(context);
            title.setText(item.a);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            card.addView(title);
            if (item.b != null) {
                TextView description = new TextView(context);
                description.setText(item.b);
                card.addView(description);
            }
            for (Object model : MessageCellHelper.toActionModels(item.c, context)) {
                n8.a_2 action = (n8.a_2) model;
                n8.f_2 button = new n8.f_2(context);
                // The lambda ignores the rendering it is given and builds a fresh one. Every
                // render of the cell therefore resets the button to this action's fields and the
                // current callbacks.
                button.render(rendering -> {
                    d4.h_2 builder = new d4.h_2(9);
                    builder.g = onLinkClicked;
                    builder.h = onPostbackClicked;
                    builder.i = new n8.d_2(action.a, action.b, action.d, action.e, null, null, action.f, action.g, null);
                    return new n8.c_2(builder);
                });
                card.addView(button);
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(30 * padding, LayoutParams.WRAP_CONTENT);
            params.setMarginEnd(padding);
            row.addView(card, params);
        }
    }
}
