/*
 * Binds the message rows of a RecyclerView list. isForItem claims each MessageContainer,
 * onCreateViewHolder inflates the row once per holder, and onBindViewHolder fills the label,
 * avatar, content slot and receipt from the bound container. On every bind the content slot is
 * emptied and refilled with a view that cell builds anew from the content's type, with files and
 * forms handed to file and form. The text and image cells get the public callback fields at bind
 * time, while the file, carousel and form lambdas read them only when tapped or filled in, so all
 * must be set before rows are bound.
 */
package chat.ui.render;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.format.Formatter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.conversation.render.ConversationLambda;
import app.conversation.render.TextCellRendering;
import app.conversation.render.TextCellRenderingBuilder;
import app.conversation.render.TextCellState;
import app.form.DisplayedField;
import app.form.FieldRendering;
import app.form.MultiStepFormState;
import app.form.MultiStepFormView;
import app.messagelog.ActionTextHandler;
import app.messagelog.FileUploadCellRenderer;
import app.messagelog.ImageCellRenderer;
import app.messagelog.MessageCellHelper;
import app.messagelog.PlaceholderTextCellRenderer;
import app.messagelog.TextCellStateMapper;
import app.messagelog.UriActionHandler;
import app.proactive.UriHandler;

import chat.items.MessageContainer;
import chat.items.ThemeColors;
import chat.ui.adapter.AdapterDelegate2;

import common.Holder;

import hostaction.LaunchAction;

import imagecell.ImageCellRendering;
import imagecell.ImageCellState;
import imagecell.ImageStyle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import zendesk.conversationkit.android.model.Field;
import zendesk.conversationkit.android.model.MessageContent;
import zendesk.conversationkit.android.model.MessageStatus;
import zendesk.messaging.R;
import zendesk.ui.android.conversation.carousel.CarouselCellView;
import zendesk.ui.android.conversation.imagecell.ImageCellView;
import zendesk.ui.android.conversation.textcell.TextCellView;

/**
 * The message log's message rows (MessageContainer): the author's name over the first of a group,
 * the avatar beside an inbound group's last message, the content's cell and the receipt. Text goes
 * into a text cell, an image or a file upload into an image cell, a form into the form card
 * (MultiStepFormView), a form response into the placeholder cell, a file into a file cell and a
 * carousel into the carousel cell; other content shows no cell.
 * The callbacks: uriHandler (action buttons, images and files), contentAction (a tap on a text cell, with its
 * message), tertiaryHandler (a postback button: action id, text), primaryHandler (a form sent:
 * its fields with their values, the form's message), secondaryHandler (a form field's value
 * entered: DisplayedField, the form message's id), formStates (the saved forms, by that id).
 * showBannerAction is the form-focus callback, which no cell here calls; hideUnreadAction the
 * carousel's, which its link buttons hand a host action to.
 */
public final class ConversationFormDelegate extends AdapterDelegate2 {
    public a6.l_2 showBannerAction;
    public UriHandler uriHandler;
    public a6.l_2 hideUnreadAction;
    public a6.p_2 primaryHandler;
    public a6.l_2 contentAction;
    public a6.p_2 secondaryHandler;
    /**
     * Handed unchanged into each form's MultiStepFormState; this class neither reads nor writes
     * it.
     */
    public Map formStates;
    public a6.p_2 tertiaryHandler;

    @Override
    public boolean isForItem(Object item, List items) {
        // Claims every MessageContainer regardless of its neighbours; items is not consulted.
        return item instanceof MessageContainer;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row itself; passing true would
        // add it to parent early and return parent instead of the row.
        return new MessageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.zma_view_message_log_entry_message, parent, false));
    }

    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder viewHolder, List payloads) {
        MessageContainer container = (MessageContainer) item;
        MessageViewHolder holder = (MessageViewHolder) viewHolder;
        // Only direction 1 counts as inbound; any other value is treated as outbound for gravity,
        // avatar and bubble colour.
        boolean inbound = container.direction == 1;
        holder.messageLabel.setText(container.label);
        holder.messageLabel.setVisibility(container.label != null ? View.VISIBLE : View.GONE);
        // GONE for outbound rows. For inbound rows it is INVISIBLE when there is no avatar URL, so
        // the row keeps the avatar's width and its bubble lines up with a row that shows one, and
        // VISIBLE otherwise.
        holder.avatarView.setVisibility(!inbound ? View.GONE : container.avatarUrl != null ? View.VISIBLE : View.INVISIBLE);
        if (inbound && container.avatarUrl != null) {
            holder.avatarView.render(new ImageUriRenderer(container.avatarUrl, 0));
        }
        holder.contentView.setGravity(inbound ? Gravity.START : Gravity.END);
        // Holders are recycled, so the previous message's cell must go first; without this, cells
        // of earlier bindings would pile up in the slot.
        holder.contentView.removeAllViews();
        // Null for content types that cell doesn't draw, which leaves the slot empty.
        View cell = cell(holder.contentView, container);
        if (cell != null) {
            // WRAP_CONTENT lets the cell size to its content, so the gravity set above can push it
            // to the start or the end.
            holder.contentView.addView(cell, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        holder.receiptView.setVisibility(container.receipt != null ? View.VISIBLE : View.GONE);
        if (container.receipt != null) {
            holder.receiptView.render(new MessageReceiptRenderer(container.receipt, inbound, container.direction, container.status,
                    container.status instanceof MessageStatus.Failed, 1));
        }
    }

    /**
     * Checks the content's type in a fixed order and builds a new view for the first match;
     * content of any other type, or null content, gives null.
     */
    private View cell(LinearLayout contentView, MessageContainer container) {
        Context context = contentView.getContext();
        Object content = container.message.g;
        float density = context.getResources().getDisplayMetrics().density;
        if (content instanceof MessageContent.Text) {
            TextCellView view = new TextCellView(context);
            // Colours come from ThemeColors at each bind, so changed theme colours reach only rows
            // bound afterwards. The fresh view's own text colour is read before render is called.
            view.render(new app.messagelog.TextCellRenderer(container, view.messageView.getCurrentTextColor(), ThemeColors.unreadBadgeColor,
                    ThemeColors.backgroundColor, ThemeColors.inboundBubbleColor, ThemeColors.outboundBubbleColor, ThemeColors.backgroundColor,
                    view, ThemeColors.accentColor, ThemeColors.backgroundColor, ThemeColors.borderColor, ThemeColors.timestampColor,
                    contentAction, new UriSelectionHandler(uriHandler, 1), uriHandler, tertiaryHandler));
            return view;
        }
        if (content instanceof MessageContent.Image) {
            MessageContent.Image image = (MessageContent.Image) content;
            ImageCellView view = new ImageCellView(context);
            // A non-null, non-empty b picks WITH_TEXT; a null or empty one picks STANDALONE.
            ImageStyle style = image.b != null && !image.b.isEmpty() ? ImageStyle.WITH_TEXT : ImageStyle.STANDALONE;
            // Width and height caps of 240 dp, and the cast truncates: at density 1.33 this gives
            // 319 rather than 319.2, and the (int) density passed below gives 1.
            int maxSize = (int) (240 * density);
            view.render(new ImageCellRenderer(image, contentView, container, style, maxSize, maxSize, 0,
                    context.getResources().getDimensionPixelSize(R.dimen.zuia_message_cell_radius), (int) density, uriHandler, tertiaryHandler));
            return view;
        }
        if (content instanceof MessageContent.FileUpload) {
            ImageCellView view = new ImageCellView(context);
            FileUploadCellRenderer mapper = new FileUploadCellRenderer(container, ThemeColors.inboundBubbleColor, ThemeColors.outboundBubbleColor,
                    view.text.getCurrentTextColor(), ThemeColors.backgroundColor, ThemeColors.unreadBadgeColor, (MessageContent.FileUpload) content);
            // The lambda maps the current rendering to a new one: a fresh kind 22 builder keeps
            // its default do-nothing handlers and takes only the state the mapper derives from the
            // current state.
            view.render(rendering -> {
                Holder builder = new Holder(22);
                builder.state = mapper.o(((ImageCellRendering) rendering).imageCellState);
                return new ImageCellRendering(builder);
            });
            return view;
        }
        if (content instanceof MessageContent.File) {
            return file(context, container, (MessageContent.File) content);
        }
        if (content instanceof MessageContent.Carousel) {
            // A link button launches its uri as a host action, opened as a carousel's (source 2); a
            // postback button posts back as a text cell's does.
            CarouselCellView view = new CarouselCellView(context);
            // The button's type argument is ignored, and hideUnreadAction is read at tap time, so
            // it only has to be set before a link is tapped.
            view.render(((MessageContent.Carousel) content).b, ThemeColors.inboundBubbleColor,
                    (a6.p_2) (uri, type) -> hideUnreadAction.o(new LaunchAction(uri, 2)), new ActionTextHandler(tertiaryHandler, 0));
            return view;
        }
        if (content instanceof MessageContent.Form) {
            return form(context, container, (MessageContent.Form) content);
        }
        if (content instanceof MessageContent.FormResponse) {
            TextCellView view = new TextCellView(context);
            int bubbleColor = container.direction == 1 ? ThemeColors.inboundBubbleColor : ThemeColors.outboundBubbleColor;
            view.render(new PlaceholderTextCellRenderer(view, ThemeColors.timestampColor, bubbleColor, container, 1));
            return view;
        }
        return null;
    }

    /** A file cell: the file's name and size in a bubble; a tap opens the file (UriSelectionHandler 0, the FILE source). */
    private View file(Context context, MessageContainer container, MessageContent.File file) {
        TextView view = new TextView(context);
        // The padding is 8 dp vertically and 12 dp on the sides: at density 2.0 that is 16 px, and
        // the sides get 16 * 3 / 2 = 24 px.
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding * 3 / 2, padding, padding * 3 / 2, padding);
        view.setText(file.name + "\n" + Formatter.formatShortFileSize(context, file.size));
        // mutate() gives this view its own copy: drawables from one resource share state, so
        // without it the recolouring would change every bubble of that shape. The cast below
        // requires the bubble resource to be a GradientDrawable, or it throws ClassCastException.
        Drawable bubble = context.getDrawable(MessageCellHelper.getBubbleBackground(container.shape, container.direction)).mutate();
        ((GradientDrawable) bubble).setColor(container.direction == 1 ? ThemeColors.inboundBubbleColor : ThemeColors.outboundBubbleColor);
        view.setBackground(bubble);
        // uriHandler is read at tap time, not at bind time.
        view.setOnClickListener(v -> new UriSelectionHandler(uriHandler, 0).invoke(file.mediaUrl));
        return view;
    }

    /**
     * The form card of a form message: one field at a time, its saved values (kept under the
     * message's id) restored. Each value entered is handed on to be saved; the filled fields go to
     * primaryHandler once the form is sent.
     */
    private View form(Context context, MessageContainer container, MessageContent.Form form) {
        // The message id keys the saved form states and is sent with every entered value, which
        // ties both to this form.
        String formId = container.messageId;
        List<FieldRendering<?>> fields = new ArrayList<>();
        for (Field field : form.fields) {
            // Read before the add, so the first field is 0 and the second is 1, each matching its
            // index in fields.
            int position = fields.size();
            fields.add(FieldRendering.of(field, value -> {
                // secondaryHandler is read when a value is entered, not when the row is bound.
                secondaryHandler.k(new DisplayedField(position, value), formId);
                return Unit.INSTANCE;
            }));
        }
        MultiStepFormView view = new MultiStepFormView(context);
        // The previous state is ignored and replaced whole; the formStates map is passed as it
        // stands.
        view.updateState(state -> new MultiStepFormState(fields, formId, formStates,
                new MultiStepFormState.Config(ThemeColors.inboundBubbleColor, ThemeColors.timestampColor, false), () -> {
                    // On send, each rendering's current field is collected in form order and
                    // handed to ListCallback with primaryHandler and the container.
                    List<Field> filled = new ArrayList<>();
                    for (FieldRendering<?> field : fields) {
                        filled.add(field.field());
                    }
                    new ListCallback(primaryHandler, container, 0).invoke(filled);
                    return Unit.INSTANCE;
                }));
        return view;
    }
}
