/*
 * Drives the messaging kit's composer, conversation header and avatar views inside a Robolectric
 * activity, and checks what each view shows and which callbacks it fires. Each view test hands a
 * render function that fills a builder with Calls recorders and a state, then acts on the view's
 * public children (input, send, attach, back) and compares the recorders' lists. The theme test
 * pushes ColorTheme values through ThemeColors.INSTANCE.applyColors. It reads the results back
 * from a rendered avatar and from ThemeColors' static fields, which stay set after the test has
 * run.
 */
package zendesk.ui.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.conversation.render.LazyProvider;
import chat.items.ThemeColors;
import chat.ui.render.ImageUriRenderer;
import composer.MessageComposerRendering;
import composer.MessageComposerState;
import header.ConversationHeaderRendering;
import header.ConversationHeaderState;
import headerbuilder.ConversationHeaderBuilder;
import theme.ColorTheme;
import theme.UserColors;
import zendesk.messaging.R;
import zendesk.ui.android.conversation.avatar.AvatarImageView;
import zendesk.ui.android.conversation.composer.MessageComposerView;
import zendesk.ui.android.conversation.header.ConversationHeaderView;
import kotlin.Unit;

/** The composer, the header and the theme's colours, each through the kit's view. */
@RunWith(RobolectricTestRunner.class)
public class KitViewsTest {
    /**
     * JUnit makes a new instance for every test method, so each test builds and sets up its own
     * activity to host its views.
     */
    private final j.i_2 activity = Robolectric.buildActivity(j.i_2.class).setup().get();

    /** Records what a callback is called with. */
    static final class Calls extends b6.i_2 implements a6.a_2, a6.l_2 {
        /**
         * Holds every call in the order it came: a g call adds the marker "call" and an o call
         * adds its argument, so one list can be compared whole with List.of(...).
         */
        final List<Object> values = new ArrayList<>();

        Calls() {
            super(1);
        }

        @Override
        public Object g() {
            values.add("call");
            return Unit.INSTANCE;
        }

        @Override
        public Object o(Object value) {
            values.add(value);
            return Unit.INSTANCE;
        }
    }

    @Test
    public void theComposerReportsTextChangesSendsAndAttachMenuItems() {
        // Four separate recorders, so each assertion sees only its own callback.
        Calls sends = new Calls(), attaches = new Calls(), typing = new Calls(), changes = new Calls();
        MessageComposerView composer = new MessageComposerView(activity);
        composer.render(rendering -> {
            LazyProvider builder = new LazyProvider(16);
            builder.onSendButtonClicked = sends;
            builder.onAttachButtonClicked = attaches;
            builder.onTyping = typing;
            builder.onTextChanges = changes;
            builder.state = new MessageComposerState(true, true, true, true, 0, 4096, 0, 0, 0, 0, "");
            return new MessageComposerRendering(builder);
        });
        // The input is still empty at this point, so the send button is expected to start
        // disabled.
        assertFalse(composer.send.isEnabled());
        // The surrounding spaces check trimming: "  hello " must be reported and sent as "hello".
        composer.input.setText("  hello ");
        assertTrue(composer.send.isEnabled());
        // Only the latest text report is checked, and it must already be trimmed.
        assertEquals("hello", changes.values.get(changes.values.size() - 1));
        // Typing goes through g, which has no argument, hence the marker rather than the text.
        assertEquals("call", typing.values.get(0));
        composer.send.performClick();
        // Exactly one send, carrying the trimmed text, after which the input must be empty.
        assertEquals(List.of("hello"), sends.values);
        assertEquals("", composer.input.getText().toString());

        // The attach button opens a dialog; clicking its gallery item must report that item's view
        // id through o and close the dialog.
        composer.attach.performClick();
        View gallery = ShadowDialog.getLatestDialog().findViewById(R.id.zuia_attachment_gallery);
        gallery.performClick();
        assertEquals(List.of(R.id.zuia_attachment_gallery), attaches.values);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theHeaderShowsTitleDescriptionAndLogoAndGoesBack() {
        Calls back = new Calls();
        ConversationHeaderView header = new ConversationHeaderView(activity);
        header.render(rendering -> {
            ConversationHeaderBuilder builder = new ConversationHeaderBuilder(21);
            builder.callback = back;
            // The colours are ARGB ints; the second one is the colour the description text is
            // checked against below.
            builder.state = new ConversationHeaderState("Support", "We reply in minutes", Uri.parse("https://example.com/logo.png"), 0xFF112233, 0xFF445566, 0xFF778899);
            return new ConversationHeaderRendering(builder);
        });
        assertEquals("Support", header.title.getText().toString());
        assertEquals("We reply in minutes", header.description.getText().toString());
        assertEquals(0xFF445566, header.description.getCurrentTextColor());
        // A logo Uri is given, so the logo view is expected to be visible.
        assertEquals(View.VISIBLE, header.logo.getVisibility());
        // Back goes through g, so one click must leave exactly one marker.
        header.back.performClick();
        assertEquals(List.of("call"), back.values);
    }

    @Test
    public void theThemesColoursReachTheViews() {
        // Nineteen colour strings; the eleventh, "#0A0B0C", is the value the avatar's rendered
        // state must hold, and the test expects it with full alpha as 0xFF0A0B0C.
        ColorTheme theme = new ColorTheme("#102030", "#102031", "#FFFFFF", "#FFFFFE", "#CCCCCC", "#CCCCCD", "#777777", "#EEEEEE",
                "#FF0000", "#FFFFFF", "#0A0B0C", "#F0F0F0", "#222222", "#DDDDDD", "#0000FF", "#00FF00", "#999999", "#555555", "#333333");
        // All three user colours are null, so nothing overrides the theme here.
        ThemeColors.INSTANCE.applyColors(true, activity, theme, new UserColors(null, null, null));
        AvatarImageView avatar = new AvatarImageView(activity);
        avatar.render(new ImageUriRenderer("https://example.com/a.png", 0));
        assertEquals(0xFF0A0B0C, avatar.rendering.state.d);

        // A malformed colour falls back to the resource; the user's override wins over the theme.
        ColorTheme broken = new ColorTheme("#102030", "nope", "#FFFFFF", "#FFFFFE", "#CCCCCC", "#CCCCCD", "#777777", "#EEEEEE",
                "#FF0000", "#FFFFFF", "x", "#F0F0F0", "#222222", "#DDDDDD", "#0000FF", "#00FF00", "#999999", "#555555", "#333333");
        // Applied over the first theme in the same activity; the first user colour, 0xFF123456, is
        // the value accentColorOverride must hold.
        ThemeColors.INSTANCE.applyColors(true, activity, broken, new UserColors(0xFF123456, null, null));
        assertEquals(0xFF123456, ThemeColors.accentColorOverride);
        // The expected colour is read from the resource, so the check follows whatever that
        // resource defines rather than a fixed number.
        assertEquals(activity.getColor(R.color.theme_outbound_bubble), ThemeColors.outboundBubbleColor);
        // Runs whatever the views queued on the main looper before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
