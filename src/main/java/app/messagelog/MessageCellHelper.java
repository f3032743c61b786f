/*
 * Static helpers shared by the cell renderers. They turn a message's actions into ActionModel
 * lists, pick a bubble drawable or shape index from shape and direction, and route a clicked URI
 * to a UriHandler by its source name. TextCellStateMapper uses getBubbleBackground and
 * getMessageActions, FileUploadCellRenderer uses getBubbleShape, and UriActionHandler uses
 * dispatchAction.
 */
package app.messagelog;

import action.ActionModel;
import android.content.Context;
import app.proactive.UriHandler;
import chat.items.MessageContainer;
import model.MessageContentHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import zendesk.conversationkit.android.model.MessageAction;
import zendesk.conversationkit.android.model.MessageContent;
import kotlin.jvm.internal.Intrinsics;

public final class MessageCellHelper {

    /**
     * Only Text content (field c) and Image content (field g) supply actions. Any other content
     * returns null rather than an empty list, and so does content whose action list is null.
     */
    public static final ArrayList getMessageActions(MessageContainer messageContainer, Context context) {
        MessageContentHolder content = messageContainer.message.content;
        return content instanceof MessageContent.Text ? toActionModels(((MessageContent.Text) content).c, context)
                : content instanceof MessageContent.Image ? toActionModels(((MessageContent.Image) content).g, context) : null;
    }

    // Drawable resource of the bubble for the given shape and direction.
    public static final int getBubbleBackground(int shape, int direction) {
        // This drawable serves shape 1 with direction 1, and also every pair outside shapes 1..4
        // and directions 1..2, because no branch below matches those.
        int background = 2131165504;
        if (shape != 1 || direction != 1) {
            if (shape == 2 && direction == 1) {
                background = 2131165505;
            } else if (shape == 3 && direction == 1) {
                background = 2131165503;
            } else if (shape == 4 && direction == 1) {
                background = 2131165502;
            } else if (shape == 1 && direction == 2) {
                background = 2131165508;
            } else if (shape == 2 && direction == 2) {
                background = 2131165509;
            } else if (shape == 3 && direction == 2) {
                background = 2131165507;
            } else if (shape == 4 && direction == 2) {
                background = 2131165506;
            }
        }
        return background;
    }

    // Combines shape (1..4) and direction (1..2) into a single index 1..8.
    public static final int getBubbleShape(int shape, int direction) {
        // For shape 1..4 and direction 1..2 the result equals shape + 4 * (direction - 1). For
        // example, shape 3 with direction 2 gives 7. Any other pair falls back to 1.
        int bubbleShape = 1;
        if (shape != 1 || direction != 1) {
            if (shape == 2 && direction == 1) {
                bubbleShape = 2;
            } else if (shape == 3 && direction == 1) {
                bubbleShape = 3;
            } else if (shape == 4 && direction == 1) {
                bubbleShape = 4;
            } else if (shape == 1 && direction == 2) {
                bubbleShape = 5;
            } else if (shape == 2 && direction == 2) {
                bubbleShape = 6;
            } else if (shape == 3 && direction == 2) {
                bubbleShape = 7;
            } else if (shape == 4 && direction == 2) {
                bubbleShape = 8;
            }
        }
        return bubbleShape;
    }

    /**
     * The source name comes first and the uri last, the reverse of UriActionHandler's argument
     * order. A null value throws before the switch.
     */
    public static final void dispatchAction(String value, UriHandler uriHandler, String uri) {
        Intrinsics.checkNotNullParameter(value, "value");
        int source;
        // Maps each recognised name to a source code from 1 to 6 and maps any other string to 0.
        // For example, "IMAGE" gives 4.
        switch (value) {
            case "WEBVIEW_MESSAGE_ACTION":
                source = 6;
                break;
            case "FILE":
                source = 3;
                break;
            case "TEXT":
                source = 1;
                break;
            case "IMAGE":
                source = 4;
                break;
            case "CAROUSEL":
                source = 2;
                break;
            case "LINK_MESSAGE_ACTION":
                source = 5;
                break;
            default:
                source = 0;
                break;
        }
        // Unknown source names are dropped silently, so uriHandler never receives code 0.
        if (source != 0) {
            uriHandler.handleUri(source, uri);
        }
    }

    /**
     * A null list returns null. Otherwise the result keeps the input order, skips each Reply
     * action and adds one ActionModel for every other action. An empty input therefore yields an
     * empty list, and so does a list of only Reply actions.
     */
    public static ArrayList toActionModels(List actions, Context context) {
        ArrayList models;
        if (actions == null) {
            models = null;
        } else {
            models = new ArrayList();
            Iterator it = actions.iterator();
            while (it.hasNext()) {
                MessageAction messageAction = (MessageAction) it.next();
                ActionModel actionModel = null;
                if (messageAction instanceof MessageAction.Reply) {
                    actionModel = null;
                } else if (messageAction instanceof MessageAction.Link) {
                    MessageAction.Link link = (MessageAction.Link) messageAction;
                    // Link and WebView models carry a type string, "LINK_MESSAGE_ACTION" or
                    // "WEBVIEW_MESSAGE_ACTION". These match the names dispatchAction recognises.
                    // Postback models leave it null and instead pass postback.a and postback.e.
                    actionModel = new ActionModel(link.c, link.d, null, "LINK_MESSAGE_ACTION", null, false, 108);
                } else if (messageAction instanceof MessageAction.WebView) {
                    MessageAction.WebView webView = (MessageAction.WebView) messageAction;
                    actionModel = new ActionModel(webView.c, webView.d, webView.e, "WEBVIEW_MESSAGE_ACTION", null, false, 104);
                } else if (messageAction instanceof MessageAction.Postback) {
                    MessageAction.Postback postback = (MessageAction.Postback) messageAction;
                    actionModel = new ActionModel(postback.c, null, null, null, postback.a, postback.e, 30);
                } else {
                    // Action types other than Reply, Link, WebView and Postback become a model
                    // labelled with a localized string resource. This lookup is the reason the
                    // method needs a Context.
                    String string = context.getString(2131755308);
                    Intrinsics.checkNotNullExpressionValue(string, "context.getString(UiAndr\u2026uia_option_not_supported)");
                    actionModel = new ActionModel(string, null, null, null, null, false, 118);
                }
                if (actionModel != null) {
                    models.add(actionModel);
                }
            }
        }
        return models;
    }
}
