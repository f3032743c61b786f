/*
 * Plays several unrelated roles, chosen by which constructor is used. Built from a Context, it
 * reads and writes one private preferences file. Built from an int, it keeps no preferences and
 * only holds the public fields that a builder or screen controller fills in. Preference writes go
 * through apply. The credit buckets round-trip as one comma-joined string, with a marker for none.
 * applyTo copies the in-memory partner parameters into a request body. The marker methods work
 * only once viewModel holds a MessagingViewModel.
 */
package app.conversation.render;

import android.content.Context;
import android.content.SharedPreferences;

import app.graph.GraphResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import json.JsonData;

import sdk.PartnerParams;

/**
 * R8 merged several classes into this one. Here so far: the Branch SDK's preferences (PrefHelper),
 * kept in the "branch_referral_shared_pref" file: network settings, identity, credit buckets, and
 * in memory the partner parameters and the install metadata; the composer's rendering builder; and
 * the controller of a messaging screen (imageviewer.ImageViewerController, which extends this):
 * the image viewer's pair, and the conversation screen's typing and read marker.
 */
public class LazyProvider {
    /**
     * Stored in place of an empty list, and also returned for a key never written, so both read
     * back as no buckets.
     */
    private static final String NO_VALUE = "bnc_no_value";

    /**
     * Null after the int constructor, so the preference methods work only on instances built from
     * a Context.
     */
    public final SharedPreferences preferences;
    /** PartnerParams. */
    public final Object partnerParams = new PartnerParams();
    /** JsonData. */
    public final Object installMetadata = new JsonData();

    /** As the image viewer's pair: its conversation name and colour, and its back dispatcher. */
    public Object first;
    public Object second;
    public Object dispatcher;
    /** As the composer's rendering builder (kind 16): its callbacks and state. */
    public Object onSendButtonClicked;
    public Object onAttachButtonClicked;
    public Object onTyping;
    public Object onTextChanges;
    public Object state;
    /**
     * As the conversation screen's typing and read marker: its view model, the typing timeout's
     * job, the scope typing is sent in and the screen's lifecycle scope the timeout runs in.
     */
    public Object viewModel;
    public kotlinx.coroutines.Job job;
    public Object coroutineScope;
    public Object lifecycleScope;
    /** As the image viewer's controller: the layout each rendering update is posted to. */
    public layout.ViewerLayout eventQueue;

    /** The builder roles; they keep no preferences. */
    public LazyProvider(int kind) {
        // kind is not stored, so every builder role gets the same empty object whatever number is
        // passed.
        this.preferences = null;
    }

    public LazyProvider(Context context) {
        // Every instance built from any Context of the app opens the same named file, and
        // MODE_PRIVATE limits it to this app.
        this.preferences = context.getSharedPreferences("branch_referral_shared_pref", Context.MODE_PRIVATE);
    }

    public void setInteger(int value, String key) {
        // The value comes before the key here, unlike setString. apply updates memory at once and
        // writes to disk in the background, so a read right after sees the new value.
        preferences.edit().putInt(key, value).apply();
    }

    public void setString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /** The credit buckets, stored as one comma-separated string. */
    public ArrayList<String> getBuckets() {
        // A missing key also yields the marker, so buckets never saved read as empty.
        String buckets = preferences.getString("bnc_buckets", NO_VALUE);
        if (buckets.equals(NO_VALUE)) {
            return new ArrayList<>();
        }
        // "gold,silver" gives [gold, silver], returned in a new mutable list the caller may
        // change.
        return new ArrayList<>(Arrays.asList(buckets.split(",")));
    }

    public void setBuckets(ArrayList<String> buckets) {
        // An empty list is stored as the marker, not as "". Splitting "" would read back as one
        // empty bucket.
        setString("bnc_buckets", buckets.isEmpty() ? NO_VALUE : String.join(",", buckets));
    }

    /** Adds the partner parameters, if any, to a request body as "partner_data". */
    public void applyTo(GraphResponse body) {
        Map<String, Map<String, String>> params = ((PartnerParams) partnerParams).params;
        // With no partners the body is left untouched instead of being given an empty
        // partner_data.
        if (params.isEmpty()) {
            return;
        }
        // Any failure while building is caught and printed. body.put is the last step, so a
        // failure before it leaves body without partner_data.
        try {
            GraphResponse partnerData = new GraphResponse();
            for (Map.Entry<String, Map<String, String>> partner : params.entrySet()) {
                GraphResponse values = new GraphResponse();
                for (Map.Entry<String, String> entry : partner.getValue().entrySet()) {
                    // put takes the value first and the key second, as the final body.put also
                    // shows.
                    values.put(entry.getValue(), entry.getKey());
                }
                // Each partner becomes one nested object under its own name. A single partner p
                // with k=v gives partner_data {p: {k: v}}.
                partnerData.put(values, partner.getKey());
            }
            body.put(partnerData, "partner_data");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** As the typing and read marker: ready once its view model shows a conversation. */
    public boolean isReady() {
        // Needs both a view model and a conversation in the view state read from mutableViewState.
        // The casts require a MessagingViewModel and a ConversationViewState, or they throw
        // ClassCastException.
        return viewModel != null
                && ((app.conversation2.ConversationViewState) ((app.conversation2.MessagingViewModel) viewModel).mutableViewState.d()).conversation != null;
    }

    /** Tells the backend the conversation was read. */
    public void markAsRead(String conversationId) {
        ((app.conversation2.MessagingViewModel) viewModel).dispatch(
                new app.conversation2.SendActivityData(lorlavex.model.ActivityData.CONVERSATION_READ, conversationId));
    }

    /** Suspends until ready. */
    public Object awaitReady(kotlin.coroutines.Continuation continuation) {
        // Passes the continuation straight to start, so this returns whatever start returns,
        // including the suspension marker when it suspends.
        return ((app.conversation2.MessagingViewModel) viewModel).start(continuation);
    }
}
