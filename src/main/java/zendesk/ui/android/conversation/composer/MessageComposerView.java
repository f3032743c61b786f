/*
 * Builds the composer row in code and drives it from a mutable rendering. The click and text
 * listeners read the rendering field when an event comes, so callbacks set by a later render take
 * effect without new listeners. render applies the caller's update to the current rendering and
 * pushes the new state onto the input and the attach button. The send button's enabled state is
 * set by the text watcher and the constructor, and by render only when it replaces the input's
 * text.
 */
package zendesk.ui.android.conversation.composer;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.conversation.render.ConversationLambda;
import app.conversation.render.LazyProvider;
import composer.MessageComposerRendering;
import composer.MessageComposerState;
import zendesk.messaging.R;

/**
 * The UI kit's composer: the attach button (its menu offers the camera and the gallery), the
 * input (zma_message_input) and the send button, enabled while the text is not blank. A send hands
 * the trimmed text to the rendering and clears the input; every change of the text
 * goes to onTextChanges and, when typing is on, onTyping.
 */
public class MessageComposerView extends LinearLayout {
    public static int VIEW_ID;
    /** Read by the composer's text watcher (ConversationActionLambda's default) too. */
    public MessageComposerRendering rendering;
    public final TextView attach;
    public final EditText input;
    public final TextView send;

    public MessageComposerView(Context context) {
        this(context, null);
    }

    public MessageComposerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Every callback gets a value before the first render, because the listeners below invoke
        // them with no null check.
        LazyProvider builder = new LazyProvider(16);
        builder.onSendButtonClicked = app.conversation.render.SingleArgLambda.IGNORING;
        builder.onAttachButtonClicked = app.messagelog.MessageLogActions.HIDE_UNREAD_ACTION;
        builder.onTyping = app.messagelog.NoOpAction.DEFAULT;
        builder.onTextChanges = app.conversation.render.SingleArgLambda.IGNORING;
        builder.state = new MessageComposerState(true, false, false, false, 0, 4096, 0, 0, 0, 0, "");
        this.rendering = new MessageComposerRendering(builder);
        this.attach = new TextView(context);
        attach.setText("+");
        this.input = new EditText(context);
        input.setId(R.id.zma_message_input);
        this.send = new TextView(context);
        send.setText(R.string.zuia_send_button);
        addView(attach);
        addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(send);
        attach.setOnClickListener(view -> showAttachMenu());
        send.setOnClickListener(view -> {
            // The callback gets the trimmed text first. Clearing the input afterwards fires
            // afterTextChanged with an empty string, which disables send and reports the empty
            // text to onTextChanges.
            String text = input.getText().toString().trim();
            ((kotlin.jvm.functions.Function1) rendering.onSendButtonClicked).invoke(text);
            input.setText("");
        });
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = editable.toString().trim();
                setSendButtonEnabled(!text.isEmpty());
                ((kotlin.jvm.functions.Function1) rendering.onTextChanges).invoke(text);
                // Typing is reported only for non-blank text, so deleting down to blank, or the
                // clear after a send, reports none.
                if (rendering.state.typingEnabled && !text.isEmpty()) {
                    ((kotlin.jvm.functions.Function0) rendering.onTyping).invoke();
                }
            }
        });
        // The input starts empty and afterTextChanged has not run yet, so send is disabled by
        // hand.
        setSendButtonEnabled(false);
    }

    public void render(kotlin.jvm.functions.Function1 update) {
        // Taken before the update, so the new state's text can be compared with the text the
        // previous render saw.
        String shownText = rendering.state.composerText;
        this.rendering = (MessageComposerRendering) update.invoke(this.rendering);
        MessageComposerState state = rendering.state;
        input.setEnabled(state.enabled);
        // The filter list is replaced, not added to, so repeated renders leave a single length
        // limit.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(state.maxLength)});
        attach.setVisibility(state.attachmentsEnabled ? VISIBLE : GONE);
        // The state's text (a kept draft) is put in when a new one comes, so what the user types stays.
        if (!state.composerText.isEmpty() && !state.composerText.equals(shownText) && !input.getText().toString().equals(state.composerText)) {
            // For example, if the previous state's text was "hi" and the new one is also "hi", the
            // input is left alone even when the user has typed "hey". An empty state text never
            // clears the input.
            input.setText(state.composerText);
        }
        // A colour of 0 means no override: the view keeps the colour it already has.
        if (state.textColor != 0) {
            input.setTextColor(state.textColor);
        }
        if (state.sendButtonColor != 0) {
            send.setTextColor(state.sendButtonColor);
        }
        if (state.attachButtonColor != 0) {
            attach.setTextColor(state.attachButtonColor);
        }
    }

    public void setSendButtonEnabled(boolean enabled) {
        send.setEnabled(enabled);
        send.setAlpha(enabled ? 1f : 0.4f);
    }

    /** The attach menu: the camera (when the state allows it) and the gallery, as a bottom sheet. */
    void showAttachMenu() {
        R2.k sheet = new R2.k(getContext());
        LinearLayout items = new LinearLayout(getContext());
        items.setOrientation(VERTICAL);
        if (rendering.state.cameraEnabled) {
            items.addView(menuItem(sheet, R.id.zuia_attachment_camera, R.string.zuia_attachment_camera));
        }
        items.addView(menuItem(sheet, R.id.zuia_attachment_gallery, R.string.zuia_attachment_gallery));
        sheet.setContentView(items);
        sheet.show();
    }

    private TextView menuItem(R2.k sheet, int id, int text) {
        TextView item = new TextView(getContext());
        item.setId(id);
        item.setText(text);
        // Both items share one handler, which receives the sheet and the clicked item's view id.
        item.setOnClickListener(view -> new ConversationLambda(12, this, sheet).invoke(id));
        return item;
    }
}
