package app.messagelog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import chat.items.MessagesDivider;
import messagelog.MessageLogRendering;
import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView;

/** The message log's new-messages and see-latest banners as the log scrolls. */
@RunWith(RobolectricTestRunner.class)
public class MessageLogBannersTest {
    /** Shows each entry as a 50-pixel row. */
    static final class Rows extends y0.C_2 {
        Rows() {
            super(new y0.b_2() {
                @Override
                public boolean a(Object oldItem, Object newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean b(Object oldItem, Object newItem) {
                    return oldItem == newItem;
                }
            });
        }

        @Override
        public int c(int position) {
            return 0;
        }

        @Override
        public void d(y0.e0_2 holder, int position) {
            ((TextView) holder.itemView).setText(((MessagesDivider) c.f.get(position)).text);
        }

        @Override
        public void e(y0.e0_2 holder, int position, List payloads) {
            d(holder, position);
        }

        @Override
        public y0.e0_2 f(ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
            return new y0.e0_2(row) {
            };
        }
    }

    private static void idle(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theBannersShowWhileTheirEntriesAreOffScreenAndHideOnceScrolledTo() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MessageLogView log = new MessageLogView(activity, new Rows());
        FrameLayout root = new FrameLayout(activity);
        root.addView(log, new FrameLayout.LayoutParams(400, 400));
        activity.setContentView(root);
        List<Object> entries = new ArrayList<>();
        for (int i = 0; i < 40; i++) {
            entries.add(new MessagesDivider("d" + i, i == 10 ? 1 : 2, "row " + i));
        }
        Recorder seeLatest = new Recorder();
        log.render(rendering -> {
            CellStyleBuilder builder = new CellStyleBuilder();
            builder.onSeeLatestClicked = seeLatest;
            builder.state = new MessageLogState(entries, true, Collections.emptyMap(), false, true, false, "");
            return new MessageLogRendering(builder);
        });
        idle(2000);
        assertEquals(39, log.layoutManager.findLastCompletelyVisibleItemPosition());
        assertEquals(View.VISIBLE, log.newMessagesBanner.getVisibility());
        assertEquals(View.GONE, log.seeLatestBanner.getVisibility());

        log.messageList.smoothScrollToPosition(10);
        idle(3000);
        assertEquals(View.GONE, log.newMessagesBanner.getVisibility());
        assertTrue(log.newMessagesBannerDismissed);

        // A message arrives while the log is scrolled up.
        List<Object> more = new ArrayList<>(entries);
        more.add(new MessagesDivider("d40", 2, "row 40"));
        log.render(rendering -> {
            CellStyleBuilder builder = new CellStyleBuilder();
            builder.onSeeLatestClicked = seeLatest;
            builder.state = new MessageLogState(more, false, Collections.emptyMap(), false, true, false, "");
            return new MessageLogRendering(builder);
        });
        for (int i = 0; i < 200 && log.adapter.a() < 41; i++) {
            Thread.sleep(10);
            idle(0);
        }
        idle(2000);
        assertEquals(View.VISIBLE, log.seeLatestBanner.getVisibility());
        log.messageList.smoothScrollToPosition(40);
        idle(3000);
        assertEquals(View.GONE, log.seeLatestBanner.getVisibility());
        assertEquals(Collections.singletonList("call"), seeLatest.calls);
    }
}
