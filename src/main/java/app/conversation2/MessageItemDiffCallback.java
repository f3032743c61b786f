/*
 * Tells the list adapter whether two conversation entries match. a compares whole entries with
 * equals. b matches only pairs of the same entry class, by a per-class key: loadMoreId, divider
 * text, the message's j, the quick replies or the typing avatar URL. Carousel, text and image
 * messages must also have equal content. Pairs that no branch covers return false.
 */
package app.conversation2;

import chat.content.MessageContentHolder;
import chat.content.MessageContentType;
import chat.items.ChatEntry;
import chat.items.LoadMoreFailed;
import chat.items.MessageContainer;
import chat.items.MessagesDivider;
import chat.items.QuickReply;
import chat.items.TypingIndicator;
import zendesk.conversationkit.android.model.Message;
import zendesk.conversationkit.android.model.MessageContent;
import kotlin.jvm.internal.Intrinsics;

/**
 * Compares conversation list entries for the list adapter.
 */
public final class MessageItemDiffCallback extends y0.b_2 {

    @Override
    public final boolean a(Object p1, Object p2) {
        // Both arguments are cast to ChatEntry; anything else throws ClassCastException.
        return ((ChatEntry) p1).equals((ChatEntry) p2);
    }

    @Override
    public final boolean b(Object p1, Object p2) {
        ChatEntry oldItem = (ChatEntry) p1;
        ChatEntry newItem  = (ChatEntry) p2;

        if (oldItem instanceof LoadMoreFailed && newItem instanceof LoadMoreFailed) {
            return Intrinsics.areEqual(((LoadMoreFailed) oldItem).loadMoreId, ((LoadMoreFailed) newItem).loadMoreId);
        } else if (oldItem instanceof MessagesDivider && newItem instanceof MessagesDivider) {
            // Calls equals on the old text, so a null text there throws NullPointerException,
            // where the other branches use the null-safe areEqual.
            return ((MessagesDivider) oldItem).text.equals(((MessagesDivider) newItem).text);
        }

        if (oldItem instanceof MessageContainer && newItem instanceof MessageContainer) {
            Message oldMessage = ((MessageContainer) oldItem).message;
            Message newMessage = ((MessageContainer) newItem).message;
            MessageContentHolder oldContent = oldMessage.g;
            MessageContentHolder newContent = newMessage.g;

            // Same content type: the id and the content must both match
            if (oldContent.type == MessageContentType.CAROUSEL && newContent.type == MessageContentType.CAROUSEL) {
                MessageContent.Carousel oldCarousel = (MessageContent.Carousel) oldContent;
                MessageContent.Carousel newCarousel = (MessageContent.Carousel) newContent;
                return Intrinsics.areEqual(oldMessage.j, newMessage.j) && oldCarousel.equals(newCarousel);
            }

            if (oldContent.type == MessageContentType.TEXT && newContent.type == MessageContentType.TEXT) {
                MessageContent.Text oldText = (MessageContent.Text) oldContent;
                MessageContent.Text newText = (MessageContent.Text) newContent;
                return Intrinsics.areEqual(oldMessage.j, newMessage.j) && oldText.equals(newText);
            }

            if (oldContent.type == MessageContentType.IMAGE && newContent.type == MessageContentType.IMAGE) {
                MessageContent.Image oldImage = (MessageContent.Image) oldContent;
                MessageContent.Image newImage = (MessageContent.Image) newContent;
                return Intrinsics.areEqual(oldMessage.j, newMessage.j) && oldImage.equals(newImage);
            }

            // Any other content type, or a pair whose content types differ, matches on j alone.
            // For example, an old TEXT and a new IMAGE message with equal j return true, while two
            // TEXT messages with equal j and different text return false.
            return Intrinsics.areEqual(oldMessage.j, newMessage.j);
        }

        // A MessageContainer paired with any other kind of entry also reaches this point and ends
        // at false.
        if (oldItem instanceof QuickReply && newItem instanceof QuickReply) {
            return Intrinsics.areEqual(((QuickReply) oldItem).replies, ((QuickReply) newItem).replies);
        }
        if (oldItem instanceof TypingIndicator && newItem instanceof TypingIndicator) {
            return Intrinsics.areEqual(((TypingIndicator) oldItem).avatarUrl, ((TypingIndicator) newItem).avatarUrl);
        }
        return false;
    }
}
