/*
 * Copies a message's actions into an output list in their original order. Only postbacks are
 * rebuilt, with a loading flag looked up by action id in a map of request states.
 */
package postback;

import java.util.List;
import java.util.Map;

import app.conversation2.RequestState;
import zendesk.conversationkit.android.model.MessageAction;

/** Marks a message's postback buttons as loading while their postback's request is under way. */
public final class PostbackLoadingMapper {
    private PostbackLoadingMapper() {
    }

    /** Adds each of [actions] to [out], a postback with its loading flag from [statuses] (by action id). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void mapActions(List actions, Map statuses, List out) {
        for (Object action : actions) {
            if (action instanceof MessageAction.Postback) {
                MessageAction.Postback postback = (MessageAction.Postback) action;
                // The flag is true only when the id maps to exactly LOADING. An id missing from
                // the map gives null, which is not LOADING, so the flag is false.
                out.add(MessageAction.Postback.b(postback, statuses.get(postback.a) == RequestState.LOADING));
            } else {
                // Actions other than postbacks go in unchanged.
                out.add(action);
            }
        }
    }
}
