/*
 * Renders the message log's cells under Robolectric with the messaging theme and checks what the
 * views show. Text cells take their colours from a TextCellStateMapper, which picks text and
 * bubble colours from the container's direction and message status, and their link and postback
 * buttons go to recording handlers. Image and file-upload cells, receipts, the divider, the typing
 * avatar and the load-more row with its retry are rendered the same way from states built here.
 * Each Recorder keeps its callbacks as strings, so the tests compare calls as lists.
 */
package app.messagelog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.conversation.render.ConversationLambda;
import app.conversation.render.TextCellRendering;
import app.conversation.render.TextCellRenderingBuilder;
import app.conversation.render.TextCellState;
import chat.items.LoadMoreFailed;
import chat.items.MessageContainer;
import chat.items.MessageReceipt;
import chat.items.MessagesDivider;
import chat.ui.render.DividerViewHolder;
import chat.ui.render.ImageUriRenderer;
import chat.ui.render.LoadMoreViewHolder;
import chat.ui.render.MessageReceiptRenderer;
import imagecell.ImageCellRendering;
import imagecell.ImageCellState;
import imagecell.ImageStyle;
import zendesk.conversationkit.android.model.MessageAction;
import zendesk.conversationkit.android.model.MessageContent;
import zendesk.conversationkit.android.model.MessageStatus;
import zendesk.messaging.R;
import zendesk.ui.android.conversation.avatar.AvatarImageView;
import zendesk.ui.android.conversation.imagecell.ImageCellView;
import zendesk.ui.android.conversation.receipt.MessageReceiptView;
import zendesk.ui.android.conversation.textcell.TextCellView;

/** The message log's cells, each rendered by the kit's view from a state built here. */
@RunWith(RobolectricTestRunner.class)
public class MessageCellsTest {
    /**
     * Each direction and status gets its own constant colour, so an assertion can tell which
     * branch the mapper chose.
     */
    private static final int INBOUND_TEXT = 0xFF111111, FAILED_TEXT = 0xFFCC0000, OUTBOUND_TEXT = 0xFFFFFFFF;
    private static final int INBOUND_BUBBLE = 0xFFEEEEEE, OUTBOUND_BUBBLE = 0xFF1F73B7, FAILED_BUBBLE = 0xFFFFDDDD;

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * The lambda builds a new rendering from the view's current one, passing the current state
     * through the mapper and attaching the link and postback handlers.
     */
    private TextCellView textCell(MessageContainer container, Recorder links, Recorder postbacks) {
        // The theme is set before the view is created so that its styled attributes resolve.
        activity.setTheme(R.style.MessagingTheme);
        TextCellView view = new TextCellView(activity);
        TextCellStateMapper mapper = new TextCellStateMapper(container, INBOUND_TEXT, FAILED_TEXT, OUTBOUND_TEXT, INBOUND_BUBBLE,
                OUTBOUND_BUBBLE, FAILED_BUBBLE, view, 0xFF00AA00, 0xFFFFFFFF, 0xFF888888, 0xFF444444);
        view.render(rendering -> {
            TextCellRenderingBuilder builder = new TextCellRenderingBuilder(0);
            builder.state = mapper.o(((TextCellRendering) rendering).state);
            builder.onUriClicked = new UriActionHandler(links, 0);
            builder.onActionButtonClicked = new ActionTextHandler(postbacks, 0);
            return new TextCellRendering(builder);
        });
        return view;
    }

    /**
     * Reads the bubble colour from the background, which must be a GradientDrawable, taking the
     * default colour of its colour state list.
     */
    private static int bubbleColor(View view) {
        return ((GradientDrawable) view.getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void textCellsTakeTheirColoursFromDirectionAndStatusAndRouteTheirButtons() {
        Recorder links = new Recorder();
        Recorder postbacks = new Recorder();
        // One action of each kind: link, postback and reply.
        MessageContent.Text content = Messages.text("Hello", Arrays.asList(
                new MessageAction.Link("l1", null, "Open", "https://example.com/help"),
                new MessageAction.Postback("p1", null, "Yes", "YES", false),
                new MessageAction.Reply("r1", null, "Reply", null, null)));

        // A first container argument of 1 gives the inbound colours, and 2 gives the outbound
        // ones.
        TextCellView inbound = textCell(Messages.container(1, new MessageStatus.Sent(), content), links, postbacks);
        assertEquals("Hello", inbound.messageView.getText().toString());
        assertEquals(INBOUND_TEXT, inbound.messageView.getCurrentTextColor());
        assertEquals(INBOUND_BUBBLE, bubbleColor(inbound.messageView));
        // The reply is a quick reply, not a button.
        assertEquals(2, inbound.actionButtons.getChildCount());
        ((n8.f_2) inbound.actionButtons.getChildAt(0)).button.performClick();
        ((n8.f_2) inbound.actionButtons.getChildAt(1)).button.performClick();
        // The link handler records the url prefixed with 5, and the postback handler records the
        // id and text; the reply adds no button, so each list holds exactly one call.
        assertEquals(Collections.singletonList("5:https://example.com/help"), links.calls);
        assertEquals(Collections.singletonList("p1|Yes"), postbacks.calls);

        TextCellView pending = textCell(Messages.container(2, new MessageStatus.Pending(), Messages.text("Hi", null)), links, postbacks);
        assertEquals(OUTBOUND_TEXT, pending.messageView.getCurrentTextColor());
        // A pending outbound message keeps the outbound bubble colour at alpha 168, and a message
        // without actions hides the button row.
        assertEquals(Color.argb(168, 0x1F, 0x73, 0xB7), bubbleColor(pending.messageView));
        assertEquals(View.GONE, pending.actionButtons.getVisibility());

        // A failed outbound message takes the failed colours instead.
        TextCellView failed = textCell(Messages.container(2, new MessageStatus.Failed(A7.z_2.GENERAL), Messages.text("Hi", null)), links, postbacks);
        assertEquals(FAILED_TEXT, failed.messageView.getCurrentTextColor());
        assertEquals(FAILED_BUBBLE, bubbleColor(failed.messageView));
    }

    @Test
    public void imageAndFileUploadCellsShowTheirStateAndOpenOnlyASentImage() {
        Recorder uris = new Recorder();
        MessageContent.Image image = new MessageContent.Image("A photo", "https://example.com/p.png", null, "image/png", 10, null);
        ImageCellView view = new ImageCellView(activity);
        // The same view is rendered pending and then sent, with a click after each; only the click
        // on the sent image reaches the recorder.
        for (MessageStatus status : Arrays.asList(new MessageStatus.Pending(), new MessageStatus.Sent())) {
            MessageContainer container = Messages.container(2, status, image);
            view.render(new ImageCellRenderer(image, new android.widget.LinearLayout(activity), container, ImageStyle.WITH_TEXT, 600, 400, 8, 12, 1, uris, new Recorder()));
            view.image.performClick();
        }
        assertEquals(Collections.singletonList("4:https://example.com/p.png"), uris.calls);
        assertEquals("A photo", view.text.getText().toString());
        // The maximum width is 600 less twice 8 and twice 1: 600 - 16 - 2 = 582.
        assertEquals(600 - 2 * 8 - 2 * 1, view.rendering.imageCellState.maxWidth);

        MessageContent.FileUpload upload = new MessageContent.FileUpload("content://files/doc.pdf", "doc.pdf", 5, "application/pdf");
        MessageContainer failed = Messages.container(2, new MessageStatus.Failed(A7.z_2.GENERAL), upload);
        view.render(rendering -> {
            common.Holder builder = new common.Holder(22);
            // The failed upload's state comes from FileUploadCellRenderer, applied to the state
            // the view already holds.
            builder.state = new FileUploadCellRenderer(failed, 1, 0xFF1F73B7, 2, 0xFFFFFFFF, 0xFFCC0000, upload).o(((ImageCellRendering) rendering).imageCellState);
            return new ImageCellRendering(builder);
        });
        ImageCellState state = view.rendering.imageCellState;
        // The upload keeps its local uri, is marked failed, takes the 0xFF1F73B7 colour at alpha
        // 128 and gets bubble shape 7 - 2 = 5, and its caption is prefixed with an exclamation
        // mark.
        assertEquals("content://files/doc.pdf", state.localUri.toString());
        assertTrue(state.isFailed);
        assertEquals(Color.argb(128, 0x1F, 0x73, 0xB7), state.backgroundColor);
        assertEquals(7 - 2, state.bubbleShape);
        assertEquals("! doc.pdf", view.text.getText().toString());
    }

    @Test
    public void receiptsFollowTheMessageWithOrWithoutTheAvatar() {
        MessageReceiptView outbound = new MessageReceiptView(activity);
        // An outbound sent receipt shows its label and a check mark and has no left padding.
        outbound.render(new MessageReceiptRenderer(new MessageReceipt(3, "Sent", false), false, 2, new MessageStatus.Sent(), true, 1));
        assertEquals("Sent", outbound.label.getText().toString());
        assertEquals(View.VISIBLE, outbound.icon.getVisibility());
        assertEquals("\u2713", outbound.icon.getText().toString());
        assertEquals(0, outbound.getPaddingLeft());

        MessageReceiptView inbound = new MessageReceiptView(activity);
        // With the avatar shown, the receipt is padded on the left; without it, as above, the
        // padding is zero.
        inbound.render(new MessageReceiptRenderer(new MessageReceipt(1, "12:00", false), true, 2, new MessageStatus.Pending(), false, 1));
        assertEquals(3, inbound.rendering.state.b);
        assertTrue(inbound.rendering.state.c);
        assertTrue(inbound.getPaddingLeft() > 0);

        // Only a failed message in direction 1 takes position 2; the last one sent keeps position 1.
        MessageReceiptView last = new MessageReceiptView(activity);
        last.render(new MessageReceiptRenderer(new MessageReceipt(1, "12:00", false), false, 1, new MessageStatus.Sent(), true, 1));
        assertEquals(1, last.rendering.state.b);
    }

    @Test
    public void dividerTypingAndLoadMoreRowsWithTheRetry() {
        FrameLayout parent = new FrameLayout(activity);
        // Rows are inflated against the parent without being attached, so their layout params come
        // from that parent.
        View dividerRow = LayoutInflater.from(activity).inflate(R.layout.zma_view_message_log_entry_messages_divider, parent, false);
        DividerViewHolder divider = new DividerViewHolder(dividerRow, activity);
        // The divider's label and text colour come from the rendering passed in.
        divider.dividerView.render(new ConversationLambda(3, new MessagesDivider("d", 2, "March 3"), new x8.b_2("", 0xFF777777, 0xFFDDDDDD, null)));
        assertEquals("March 3", divider.dividerView.text.getText().toString());
        assertEquals(0xFF777777, divider.dividerView.text.getCurrentTextColor());

        View typingRow = LayoutInflater.from(activity).inflate(R.layout.zma_view_message_log_entry_typing_indicator, parent, false);
        AvatarImageView avatar = typingRow.findViewById(R.id.zma_avatar_view);
        // The avatar keeps the given url in its rendering state.
        avatar.render(new ImageUriRenderer("https://example.com/a.png", 0));
        assertEquals("https://example.com/a.png", avatar.rendering.state.a.toString());

        Recorder retry = new Recorder();
        View loadMoreRow = LayoutInflater.from(activity).inflate(0x7f0b0095, parent, false);
        LoadMoreViewHolder loadMore = new LoadMoreViewHolder(loadMoreRow, retry, activity);
        // LoadMoreFailed(1) shows the progress indicator and LoadMoreFailed(2) the retry button,
        // whose single click reaches the retry recorder exactly once.
        loadMore.loadMoreView.render(new ConversationLambda(2, loadMore, new LoadMoreFailed(1)));
        assertEquals(View.VISIBLE, loadMore.loadMoreView.progress.getVisibility());
        loadMore.loadMoreView.render(new ConversationLambda(2, loadMore, new LoadMoreFailed(2)));
        assertEquals(View.VISIBLE, loadMore.loadMoreView.retry.getVisibility());
        loadMore.loadMoreView.retry.performClick();
        assertEquals(Collections.singletonList("call"), retry.calls);
    }
}
