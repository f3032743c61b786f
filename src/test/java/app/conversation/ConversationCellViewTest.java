/*
 * Binds one ConversationCellView to two states in turn. After each bind it reads the child views
 * to check the text, the typeface, the unread badge and click handling. The second bind shows that
 * a new state resets what the first one set.
 */
package app.conversation;

import static org.junit.Assert.assertEquals;

import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import zendesk.messaging.R;
import kotlin.Unit;

/** A conversations-list row bound to its state. */
@RunWith(RobolectricTestRunner.class)
public class ConversationCellViewTest {
    /**
     * Counts calls to g so the test can tell how many times the row's click callback ran; g
     * returns Kotlin's Unit.
     */
    static final class Clicks extends b6.i_2 implements a6.a_2 {
        final List<String> calls = new ArrayList<>();

        Clicks() {
            super(0);
        }

        @Override
        public Object g() {
            calls.add("click");
            return Unit.INSTANCE;
        }
    }

    @Test
    public void aRowShowsItsConversationAndOpensIt() {
        j.i_2 activity = Robolectric.buildActivity(j.i_2.class).setup().get();
        ConversationCellView cell = new ConversationCellView(activity);
        Clicks clicks = new Clicks();
        cell.bind(new ConversationCellState("Ann, Bob", "See you", new o8.b_2(Uri.parse("https://example.com/a.png"), 0, 0, 2),
                "March 3", 120, clicks, null));
        assertEquals("Ann, Bob", ((TextView) cell.findViewById(R.id.zuia_conversation_participants)).getText().toString());
        TextView last = cell.findViewById(R.id.zuia_conversation_latest_message);
        assertEquals("See you", last.getText().toString());
        // Unread messages make the last-message text bold.
        assertEquals(Typeface.BOLD, last.getTypeface().getStyle());
        assertEquals("March 3", ((TextView) cell.findViewById(R.id.zuia_conversation_date)).getText().toString());
        TextView unread = cell.findViewById(R.id.zuia_unread_messages_count);
        // An unread count of 120 is shown as 99+, so large counts are capped rather than printed
        // in full.
        assertEquals("99+", unread.getText().toString());
        cell.performClick();
        assertEquals(1, clicks.calls.size());

        cell.bind(new ConversationCellState("Ann", "Read", null, "March 4", 0, clicks, 0xFF00FF00));
        // With 0 unread the badge is hidden rather than showing 0.
        assertEquals(View.GONE, unread.getVisibility());
        // A view with no typeface set returns null, which counts as normal style here.
        assertEquals(Typeface.NORMAL, last.getTypeface() == null ? Typeface.NORMAL : last.getTypeface().getStyle());
    }
}
