/*
 * Checks on Robolectric that ShareContent survives a Parcel round trip and that analytics events
 * turn into queued requests with the expected JSON bodies. Before each test, resetBranch clears
 * the static CoreClient instance, so the custom-event test can start with no SDK instance. The
 * event tests build an AnalyticsEventSender, send it with the application context and read the
 * body of the first request in the SDK queue. The last test prepares a request directly and checks
 * that stored partner parameters are merged into the body it is given.
 */
package app.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import app.content.ContentItem;
import app.core.CoreClient;
import app.core.QueuedRequest;
import app.graph.GraphResponse;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sdk.BranchInstance;
import sdk.PartnerParams;
import java.util.concurrent.ConcurrentHashMap;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    @Before
    public void resetBranch() throws Exception {
        // The field is private, so reflection with setAccessible is the only way to null it.
        // Passing null as the target works because the field is static.
        Field instance = CoreClient.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void linkPropertiesSurviveTheParcel() {
        ShareContent properties = new ShareContent();
        properties.text = "summer-sale";
        properties.link = "email";
        properties.hashtag = "launch";
        properties.count = 3600;
        properties.contentItems.add("promo");
        properties.contentItems.add("spring");
        properties.extras.put("$desktop_url", "https://example.com/sale");
        properties.extras.put("ref", "42");

        Parcel parcel = Parcel.obtain();
        properties.writeToParcel(parcel, 0);
        // The parcel must be rewound to position 0, otherwise createFromParcel would start reading
        // past everything that was written.
        parcel.setDataPosition(0);
        ShareContent read = (ShareContent) ShareContent.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        // title and subtitle were never set, so these checks pin the defaults that come back from
        // the parcel: Share and the empty string.
        assertEquals("Share", read.title);
        assertEquals("summer-sale", read.text);
        assertEquals("", read.subtitle);
        assertEquals("email", read.link);
        assertEquals("launch", read.hashtag);
        assertEquals(3600, read.count);
        assertEquals(properties.contentItems, read.contentItems);
        assertEquals(properties.extras, read.extras);
    }

    @Test
    public void eventIsQueuedWithItsRequestBody() throws Exception {
        BranchInstance.getAutoInstance(RuntimeEnvironment.getApplication());
        AnalyticsEventSender event = new AnalyticsEventSender("PURCHASE");
        event.addParam(12.5, "revenue");
        event.addParam("USD", "currency");
        event.addParam("gone", "coupon");
        // The later null for coupon must win, so the body below has no coupon in event_data.
        event.addParam(null, "coupon");
        event.addStringParam("level", "7");
        ((HashMap) event.key).put("customer_event_alias", "first_buy");
        ContentItem item = new ContentItem();
        item.properties.put("sku-1", "$canonical_identifier");
        ((ArrayList) event.target).add(item);

        event.sendEvent(RuntimeEnvironment.getApplication());

        List<QueuedRequest> queued = BranchInstance.getInstance().queue.requests;
        assertEquals(1, queued.size());
        ShareDialogHandler request = (ShareDialogHandler) queued.get(0);
        // PURCHASE goes out with request type 6, while the custom name signed_up in the next test
        // gets type 7.
        assertEquals(6, request.requestType);
        JSONObject body = request.post;
        assertEquals("PURCHASE", body.getString("name"));
        assertEquals("first_buy", body.getString("customer_event_alias"));
        assertEquals(12.5, body.getJSONObject("event_data").getDouble("revenue"), 0.0);
        assertEquals("USD", body.getJSONObject("event_data").getString("currency"));
        assertFalse(body.getJSONObject("event_data").has("coupon"));
        assertEquals("7", body.getJSONObject("custom_data").getString("level"));
        assertEquals("sku-1", body.getJSONArray("content_items").getJSONObject(0).getString("$canonical_identifier"));
        // No partner parameters were stored in this test, so the body has no partner_data member.
        assertFalse(body.has("partner_data"));
    }

    @Test
    public void customEventsLeaveOutEmptySectionsAndNeedTheSdk() {
        // Sending before any SDK instance exists leaves BranchInstance.getInstance() null.
        new AnalyticsEventSender("signed_up").sendEvent(RuntimeEnvironment.getApplication());
        assertNull(BranchInstance.getInstance());

        BranchInstance.getAutoInstance(RuntimeEnvironment.getApplication());
        new AnalyticsEventSender("signed_up").sendEvent(RuntimeEnvironment.getApplication());

        QueuedRequest request = BranchInstance.getInstance().queue.requests.get(0);
        assertEquals(7, request.requestType);
        assertEquals("signed_up", request.post.optString("name"));
        // The body holds only name. An event with no parameters, custom data or items leaves those
        // sections out rather than sending them empty.
        assertEquals(1, request.post.length());
    }

    @Test
    public void eventRequestCarriesPartnerData() throws Exception {
        // No getAutoInstance call comes first here, so the next line relies on getInstance
        // returning an instance once the request is built.
        ShareDialogHandler request = new ShareDialogHandler(RuntimeEnvironment.getApplication(), 6);
        PartnerParams params = (PartnerParams) BranchInstance.getInstance().prefHelper.partnerParams;
        ConcurrentHashMap fb = new ConcurrentHashMap();
        fb.put("em", "a665a45920422f9d417e4867efdc4fb8a04a1f3fff1fa07e998e86f7f7a27ae3");
        params.params.put("fb", fb);

        GraphResponse body = new GraphResponse();
        body.put("PURCHASE", "name");
        // The equality check below shows that the request keeps this very body as its post object.
        // onPrepare adds partner_data to it, with the em value under fb.
        request.onPrepare(body);

        assertEquals(6, request.requestType);
        assertEquals(body, request.post);
        JSONObject partnerData = body.getJSONObject("partner_data");
        assertEquals("a665a45920422f9d417e4867efdc4fb8a04a1f3fff1fa07e998e86f7f7a27ae3",
                partnerData.getJSONObject("fb").getString("em"));
    }
}
