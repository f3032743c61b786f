/*
 * Builds analytics events and queues them for sending, and separately reports sign-in failures for
 * an API connection. The string constructor sets up empty parameter stores and marks the event
 * standard when its name matches a known event name; addParam and addStringParam then fill those
 * stores. sendEvent assembles one payload from the name, the stores and the content items, wraps
 * it in a ShareDialogHandler and enqueues it on the CoreClient queue. The other constructor serves
 * the listener role: postResult posts to the manager's handler, and handleSignInFailure must run
 * on that handler thread.
 */
package app.share;

import app.tasks.TaskRunnable;

import android.content.Context;

import app.core.CoreClient;
import app.core.EventNames;
import app.core.FieldBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import app.api.ApiKey;
import app.api.ApiManager;
import app.api.ClientConnection;

import app.client.ApiClient;
import app.connection.ConnectionListener;
import app.connection.ThreadChecks;
import app.content.ContentItem;
import app.graph.GraphArray;
import app.graph.GraphException;
import app.graph.GraphResponse;
import app.status.ConnectionStatus;
import app.util.StatusMapper;

/*
 * Serves two roles: a connection-failure listener (target = manager, subject = client,
 * key = api key) and an event builder (target = content items, subject = event name,
 * key = top-level parameters).
 */
public final class AnalyticsEventSender implements ConnectionListener {

    public final Object target;

    public final Object subject;

    public final Object key;

    /**
     * Set once by the string constructor; in sendEvent it selects request type 6 when true and 7
     * otherwise.
     */
    public boolean isStandard;

    /**
     * Event parameters filled by addParam and sent as "event_data"; null in the listener role.
     */
    public Object eventData;

    /**
     * Custom string parameters filled by addStringParam and sent as "custom_data"; null in the
     * listener role.
     */
    public Object customData;

    public AnalyticsEventSender(ApiManager manager, ApiClient client, ApiKey apiKey) {
        this.target = manager;
        // The event fields stay null and false here because only the event builder role reads
        // them.
        this.eventData = null;
        this.customData = null;
        this.isStandard = false;
        this.subject = client;
        this.key = apiKey;
    }

    public void handleSignInFailure(ConnectionStatus status) {
        ApiManager manager = (ApiManager) this.target;
        // Without a connection for this key the failure is dropped and nothing is reported.
        ClientConnection connection = (ClientConnection) manager.connections.get((ApiKey) this.key);
        if (connection != null) {
            // Must be called on the manager's handler thread, which is where postResult sends its
            // work.
            ThreadChecks.checkHandlerThread(connection.manager.handler);
            ApiClient client = connection.client;
            Class<?> cls = client.getClass();
            String statusText = String.valueOf(status);
            // Capacity is exact: the two literals add 19 and 6 characters, so class name "a.B"
            // with status "X" needs 3 + 25 + 1 = 29.
            StringBuilder message = new StringBuilder(cls.getName().length() + 25 + statusText.length());
            message.append("onSignInFailed for ");
            message.append(cls.getName());
            message.append(" with ");
            message.append(statusText);
            // The client is told first, then the connection handles the failure with the same
            // status.
            client.report(message.toString());
            connection.onFailed(status, null);
        }
    }

    @Override // app.connection.ConnectionListener
    public void postResult(ConnectionStatus status) {
        ((ApiManager) this.target).handler.post(new TaskRunnable(this, status, 24, false));
    }


    /**
     * eventName must not be null, because equals is called on it.
     */
    public AnalyticsEventSender(String eventName) {
        this.key = new HashMap();
        this.eventData = new GraphResponse();
        this.customData = new GraphResponse();
        this.subject = eventName;
        boolean standard = false;
        // An event is standard when its name matches one of the known event names.
        for (int value : StatusMapper.values(25)) {
            // Matching is exact and case-sensitive, so "Purchase" and "purchase" can be classed
            // differently.
            if (eventName.equals(EventNames.nameOf(value))) {
                standard = true;
                break;
            }
        }
        this.isStandard = standard;
        this.target = new ArrayList();
    }


    /**
     * The first argument is the key and the second is the value. A failed put is printed and
     * ignored.
     */
    public void addStringParam(String key, String value) {
        try {
            ((GraphResponse) this.customData).put(value, key);
        } catch (GraphException exception) {
            exception.printStackTrace();
        }
    }

    public void addParam(Object value, String key) {
        GraphResponse eventData = (GraphResponse) this.eventData;
        if (value != null) {
            try {
                eventData.put(value, key);
            } catch (GraphException exception) {
                exception.printStackTrace();
            }
        } else {
            // A null value deletes any earlier value for the key rather than storing null.
            eventData.remove(key);
        }
    }

    public void sendEvent(Context context) {
        int requestType;
        if (this.isStandard) {
            requestType = 6;
        } else {
            requestType = 7;
        }
        // With no CoreClient instance the event is silently not sent.
        if (CoreClient.getInstance() != null) {
            FieldBinding fieldBinding = CoreClient.getInstance().queue;
            String eventName = (String) this.subject;
            HashMap map = (HashMap) this.key;
            GraphResponse eventData = (GraphResponse) this.eventData;
            GraphResponse customData = (GraphResponse) this.customData;
            ArrayList list = (ArrayList) this.target;
            ShareDialogHandler shareDialogHandler = new ShareDialogHandler(context, requestType);
            GraphResponse payload = new GraphResponse();
            try {
                payload.put(eventName, "name");
                // Empty stores are left out entirely instead of being sent as empty objects.
                if (customData.values.size() > 0) {
                    payload.put(customData, "custom_data");
                }
                if (eventData.values.size() > 0) {
                    payload.put(eventData, "event_data");
                }
                if (map.size() > 0) {
                    // Top-level parameters are written straight into the payload beside "name",
                    // not nested.
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        String name = (String) entry.getKey();
                        payload.put(entry.getValue(), name);
                    }
                }
                if (list.size() > 0) {
                    // The array is attached first and filled afterwards with each item's graph
                    // form, in list order.
                    GraphArray graphArray = new GraphArray();
                    payload.put(graphArray, "content_items");
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        graphArray.add(((ContentItem) iterator.next()).toGraph());
                    }
                }
                shareDialogHandler.onPrepare(payload);
            } catch (GraphException exception) {
                exception.printStackTrace();
            }
            shareDialogHandler.applyBody(payload);
            fieldBinding.enqueue(shareDialogHandler);
        }
    }
}
