package app.conversation.render;

import E8.k;

import J7.K_2;
import J7.f0_2;

import M3.A_2;

import N3.q_2;

import O1.w_2;

import U7.j_2;

import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import c0.J_2;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import b6.Intrinsics;
import kotlin.jvm.internal.Lambda;

import l6.B0_2;

import n0.z_2;

import n6.m_2;

import p4.u_2;


import app.form.FormResponseStyle;
import app.form.SelectOptionsHolder;
import app.form.FormValues;
import app.form.FormCompletion;

import zendesk.conversationkit.android.model.Message;
import zendesk.conversationkit.android.model.MessageAction;
import zendesk.conversationkit.android.model.MessageStatus;
import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView;
import zendesk.ui.android.conversation.composer.MessageComposerView;
import zendesk.ui.android.conversation.textcell.TextCellView;

/**
 * One Function1 with a behavior per variant: 0–16, and any other value falls to the default. The
 * types of primary and secondary depend on the variant, and a mismatch only throws
 * ClassCastException when invoke runs.
 */
public final class ConversationLambda extends Lambda implements Function1 {
    public final int variant;
    public final Object primary;
    public final Object secondary;

    public ConversationLambda(int variant, Object primary, Object secondary) {
        super(1);
        this.variant = variant;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0: {
                n8.c_2 it = (n8.c_2) value;
                Intrinsics.f(it, "it");
                d4.h_2 builder = new d4.h_2(9);
                builder.g = it.a;
                builder.h = it.b;
                n8.d_2 state = it.c;
                builder.i = state;
                Intrinsics.f(state, "state");
                n8.a_2 actionButton = (n8.a_2) this.secondary;
                String text = actionButton.a;
                TextCellView textCellView = (TextCellView) this.primary;
                boolean enabled = actionButton.d;
                // An enabled button uses the action colors and a disabled one uses the disabled
                // colors, both read from the cell's current state.
                Integer textColor = enabled ? textCellView.rendering.state.actionTextColor : textCellView.rendering.state.disabledTextColor;
                Integer backgroundColor = enabled ? textCellView.rendering.state.actionColor : textCellView.rendering.state.disabledColor;
                Intrinsics.f(text, "text");
                String label = actionButton.e;
                // state.i is carried over from the existing state. The click handlers are replaced
                // with the text cell's own.
                Integer preserved = state.i;
                String actionId = actionButton.b;
                String payload = actionButton.f;
                boolean flag = actionButton.g;
                builder.i = new n8.d_2(text, actionId, enabled, label, backgroundColor, textColor, payload, flag, preserved);
                Lambda onActionButtonClicked = textCellView.rendering.onActionButtonClicked;
                Intrinsics.f(onActionButtonClicked, "onActionButtonClicked");
                builder.g = onActionButtonClicked;
                Lambda onPostbackButtonClicked = textCellView.rendering.onPostbackButtonClicked;
                Intrinsics.f(onPostbackButtonClicked, "onPostbackButtonClicked");
                builder.h = onPostbackButtonClicked;
                return new n8.c_2(builder);
            }
            case 1: {
                w8.b_2 currentRendering = (w8.b_2) value;
                Intrinsics.f(currentRendering, "currentRendering");
                i5.a_2 builder = new i5.a_2(24);
                builder.g = currentRendering.a;
                w8.c_2 imageViewerState = currentRendering.b;
                builder.h = imageViewerState;
                Intrinsics.f(imageViewerState, "imageViewerState");
                LazyProvider lazyProvider = (LazyProvider) this.primary;
                String name = (String) lazyProvider.first;
                // optionalColor is set only when a on the secondary object is non-null.
                Integer optionalColor = ((f0_2) this.secondary).a != null ? Integer.valueOf(chat.items.ThemeColors.accentColor) : null;
                Integer color = (Integer) lazyProvider.second;
                String text = imageViewerState.b;
                String type = imageViewerState.c;
                Uri uri = imageViewerState.d;
                builder.h = new w8.c_2(name, text, type, uri, color, optionalColor);
                builder.g = new TaskDispatcher(4, lazyProvider);
                return new w8.b_2(builder);
            }
            case 2: {
                l8.b_2 messageLoadMoreRendering = (l8.b_2) value;
                Intrinsics.f(messageLoadMoreRendering, "messageLoadMoreRendering");
                i5.a_2 builder = new i5.a_2(6);
                l8.c_2 state = messageLoadMoreRendering.b;
                builder.h = state;
                chat.ui.render.LoadMoreViewHolder listener = (chat.ui.render.LoadMoreViewHolder) this.primary;
                builder.g = new TaskDispatcher(5, listener);
                Intrinsics.f(state, "state");
                chat.items.LoadMoreFailed loadMore = (chat.items.LoadMoreFailed) this.secondary;
                String text = loadMore.failedRetryText;
                // Ordinal 0 maps to status 1, 1 to 2 and 2 to 3. Any other ordinal throws, so a
                // new load-more state needs a mapping here.
                int ordinal = y.e_2.b(loadMore.status);
                int status;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new B0.c_2();
                        }
                        status = 3;
                    } else {
                        status = 2;
                    }
                } else {
                    status = 1;
                }
                j_2.r(status, "status");
                Integer firstColor = state.b;
                Integer secondColor = state.c;
                builder.h = new l8.c_2(text, firstColor, secondColor, status);
                return new l8.b_2(builder);
            }
            case 3: {
                x8.a_2 messagesDividerRendering = (x8.a_2) value;
                Intrinsics.f(messagesDividerRendering, "messagesDividerRendering");
                c4.c_2 builder = new c4.c_2(24);
                Intrinsics.f(builder.f = messagesDividerRendering.a, "state");
                String messageDividerText = ((chat.items.MessagesDivider) this.primary).text;
                x8.b_2 messagesDividerState = (x8.b_2) this.secondary;
                Integer messageDividerContentColor = messagesDividerState.b;
                Integer messageDividerBorderColor = messagesDividerState.c;
                Integer messageDividerBackgroundColor = messagesDividerState.d;
                builder.f = new x8.b_2(messageDividerText, messageDividerContentColor, messageDividerBorderColor, messageDividerBackgroundColor);
                return new x8.a_2(builder);
            }
            case 4: {
                y8.a_2 clickedOption = (y8.a_2) value;
                Intrinsics.f(clickedOption, "clickedOption");
                // The first reply whose a equals the clicked option's a is passed on. No match
                // throws NoSuchElementException, so options must come from this list.
                Iterator iterator = ((chat.items.QuickReply) this.secondary).replies.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (Intrinsics.areEqual(((MessageAction.Reply) next).a, clickedOption.a)) {
                        ((Function1) this.primary).invoke(next);
                        return Unit.INSTANCE;
                    }
                }
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            case 5: {
                String uri = (String) value;
                Intrinsics.f(uri, "uri");
                // A URI click is forwarded only for a message whose status is Sent. Otherwise it
                // is dropped.
                if (((chat.items.MessageContainer) this.primary).status instanceof MessageStatus.Sent) {
                    ((app.proactive.UriHandler) this.secondary).handleUri(4, uri);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Intrinsics.f((String) value, "it");
                ((Function1) this.primary).invoke((chat.items.MessageContainer) this.secondary);
                return Unit.INSTANCE;
            }
            case 7: {
                j8.b_2 unreadMessagesRendering = (j8.b_2) value;
                Intrinsics.f(unreadMessagesRendering, "unreadMessagesRendering");
                d4.h_2 builder = unreadMessagesRendering.a();
                List messageLogEntries = (List) this.secondary;
                View messageLogView = (MessageLogView) this.primary;
                builder.g = new k(6, messageLogView, messageLogEntries);
                j8.c_2 unreadMessagesState = (j8.c_2) builder.i;
                Intrinsics.f(unreadMessagesState, "unreadMessagesState");
                builder.i = j8.c_2.a(unreadMessagesState, 2, messageLogView.getContext().getString(2131755313), Boolean.TRUE, null, null, null, null,
                        false, 248);
                return new j8.b_2(builder);
            }
            case 8: {
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) value;
                Intrinsics.f(result, "result");
                int resultCode = result.getResultCode();
                // Only -1 (Activity.RESULT_OK) passes the result on. Every other code finishes the
                // screen.
                if (resultCode == -1) {
                    ((w_2) this.primary).getLoginClient().onActivityResult(G1.h_2.Login.toRequestCode(), resultCode, result.getData());
                } else {
                    ((z_2) this.secondary).finish();
                }
                return Unit.INSTANCE;
            }
            // The cause is passed to primary before the channel's h is called, and the receive
            // loop below runs only after both.
            case 9: {
                Throwable cause = (Throwable) value;
                ((K_2) this.primary).o(cause);
                u_2 holder = (u_2) this.secondary;
                ((n6.e_2) holder.h).h(cause, false);
                Unit unit;
                Unit repeat;
                // Drains the remaining elements, handing each one over together with the cause.
                do {
                    n6.e_2 channel = (n6.e_2) holder.h;
                    channel.getClass();
                    AtomicLongFieldUpdater receivers = n6.e_2.j;
                    long receiveIndex = receivers.get(channel);
                    long sendersAndStatus = n6.e_2.i.get(channel);
                    Object element;
                    // When s reports true, the element becomes a wrapper of the close cause rather
                    // than null.
                    if (channel.s(sendersAndStatus, true)) {
                        Throwable closeCause = channel.m();
                        element = new n6.j_2(closeCause);
                    } else {
                        element = n6.l_2.b;
                        // Only the low 60 bits of sendersAndStatus are compared with the receive
                        // index. A receive is attempted only while the index is below them.
                        if (receiveIndex < (sendersAndStatus & 0xfffffffffffffffL)) {
                            A_2 waiter = n6.g_2.k;
                            m_2 segment = (m_2) n6.e_2.n.get(channel);
                            while (true) {
                                if (channel.t()) {
                                    Throwable closeCause = channel.m();
                                    element = new n6.j_2(closeCause);
                                    break;
                                }
                                long index = receivers.getAndIncrement(channel);
                                long segmentSize = n6.g_2.b;
                                // For example, a segment size of 32 maps index 70 to segment 2,
                                // position 6.
                                long segmentId = index / segmentSize;
                                int position = (int) (index % segmentSize);
                                m_2 current;
                                if (segment.h != segmentId) {
                                    current = channel.l(segmentId, segment);
                                    // A missing segment retries with a fresh index, and t() is
                                    // checked again first.
                                    if (current == null) {
                                        continue;
                                    }
                                } else {
                                    current = segment;
                                }
                                Object update = channel.C(current, position, index, waiter);
                                // Here the waiter is attached at this slot and the loop stops, so
                                // element keeps its initial value.
                                if (update == n6.g_2.m) {
                                    B0_2 suspendedWaiter;
                                    if ((Object) waiter instanceof B0_2) {
                                        suspendedWaiter = (B0_2) (Object) waiter;
                                    } else {
                                        suspendedWaiter = null;
                                    }
                                    if (suspendedWaiter != null) {
                                        suspendedWaiter.a(current, position);
                                    }
                                    channel.E(index);
                                    current.h();
                                    break;
                                }
                                // This result moves on to the next index and carries the current
                                // segment forward.
                                if (update == n6.g_2.o) {
                                    if (index < channel.q()) {
                                        current.a();
                                    }
                                    segment = current;
                                    continue;
                                }
                                if (update == n6.g_2.n) {
                                    throw new IllegalStateException("unexpected");
                                }
                                current.a();
                                element = update;
                                break;
                            }
                        }
                    }
                    // An n6.k element counts as nothing received and ends the loop.
                    if (element instanceof n6.k) {
                        element = null;
                    }
                    unit = Unit.INSTANCE;
                    if (element != null) {
                        // The loop repeats only after a non-null element has been handed over with
                        // the cause.
                        J_2.g.k(element, cause);
                        repeat = unit;
                    } else {
                        repeat = null;
                    }
                } while (repeat != null);
                return unit;
            }
            case 10: {
                SharedPreferences.Editor edit = (SharedPreferences.Editor) value;
                Intrinsics.f(edit, "$this$edit");
                String key = (String) this.secondary;
                Object newValue = this.primary;
                // A null value removes the key. A type other than String, Integer, Boolean, Float
                // or Long writes nothing, and the key keeps its old value.
                if (newValue == null) {
                    edit.remove(key);
                } else if (newValue instanceof String) {
                    edit.putString(key, (String) newValue);
                } else if (newValue instanceof Integer) {
                    edit.putInt(key, ((Number) newValue).intValue());
                } else if (newValue instanceof Boolean) {
                    edit.putBoolean(key, (Boolean) newValue);
                } else if (newValue instanceof Float) {
                    edit.putFloat(key, ((Number) newValue).floatValue());
                } else if (newValue instanceof Long) {
                    edit.putLong(key, ((Number) newValue).longValue());
                } else {
                    int unused = F7.a_2.a;
                }
                return Unit.INSTANCE;
            }
            case 11: {
                // The cause is ignored. The pending callback is removed regardless of how the job
                // ended.
                Throwable cause = (Throwable) value;
                ((m6.d_2) this.primary).h.removeCallbacks((H.i_2) this.secondary);
                return Unit.INSTANCE;
            }
            case 12: {
                // The selected value reaches the composer's callback before the dialog is
                // dismissed.
                int intValue = ((Number) value).intValue();
                ((Function1) ((MessageComposerView) this.primary).rendering.b).invoke(Integer.valueOf(intValue));
                ((R2.k) this.secondary).dismiss();
                return Unit.INSTANCE;
            }
            case 13: {
                t8.l_2 fieldResponseRendering = (t8.l_2) value;
                Intrinsics.f(fieldResponseRendering, "fieldResponseRendering");
                h0.a_2 builder = new h0.a_2(14);
                Intrinsics.f(builder.g = fieldResponseRendering.a, "state");
                t8.k fieldResponse = (t8.k) this.primary;
                String title = fieldResponse.a;
                int color = ((FormResponseStyle) this.secondary).f.a.a;
                Intrinsics.f(title, "title");
                String response = fieldResponse.b;
                Intrinsics.f(response, "response");
                builder.g = new t8.m_2(title, color, response);
                return new t8.l_2(builder);
            }
            case 14: {
                i8.b_2 formButtonRendering = (i8.b_2) value;
                Intrinsics.f(formButtonRendering, "formButtonRendering");
                g4.g_2 builder = formButtonRendering.a();
                FormValues formState = (FormValues) this.secondary;
                FormCompletion form = (FormCompletion) this.primary;
                builder.g = new k(14, form, formState);
                return new i8.b_2(builder);
            }
            case 15: {
                // Both receivers get the same list instance.
                List selectOptions = (List) value;
                Intrinsics.f(selectOptions, "selectOptions");
                ((SelectOptionsHolder) this.primary).o(selectOptions);
                ((t8.h_2) this.secondary).d.o(selectOptions);
                return Unit.INSTANCE;
            }
            case 16: {
                Intrinsics.f((IOException) value, "it");
                z6.f_2 lock = (z6.f_2) this.primary;
                q_2 target = (q_2) this.secondary;
                // Runs e() while holding the primary object's monitor, so it is serialized with
                // other blocks synchronized on it.
                synchronized (lock) {
                    target.e();
                }
                return Unit.INSTANCE;
            }
            default: {
                Message message = (Message) value;
                Intrinsics.f(message, "message");
                // Only the message whose a matches the event's message id is marked Failed. All
                // other messages are returned unchanged.
                if (Intrinsics.areEqual(message.a, ((app.events.SendMessage) this.primary).message.a)) {
                    Throwable error = (Throwable) this.secondary;
                    // HTTP 413 from a Q6.m_2 error maps to CONTENT_TOO_LARGE. Any other error maps
                    // to GENERAL.
                    message = Message.a(message, null, new MessageStatus.Failed((!(error instanceof Q6.m_2) || ((Q6.m_2) error).f != 413) ? A7.z_2.GENERAL : A7.z_2.CONTENT_TOO_LARGE), null, null, null, null, 2043);
                }
                return message;
            }
        }
    }
}
