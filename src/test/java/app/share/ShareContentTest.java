package app.share;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import app.core.CoreClient;
import app.graph.GraphResponse;

import java.lang.reflect.Field;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sdk.BranchInstance;
import sdk.PartnerParams;

@RunWith(RobolectricTestRunner.class)
public class ShareContentTest {
    @Before
    public void resetBranch() throws Exception {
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
        parcel.setDataPosition(0);
        ShareContent read = (ShareContent) ShareContent.CREATOR.createFromParcel(parcel);
        parcel.recycle();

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
    public void eventRequestCarriesPartnerData() throws Exception {
        ShareDialogHandler request = new ShareDialogHandler(RuntimeEnvironment.getApplication(), 6);
        PartnerParams params = (PartnerParams) BranchInstance.getInstance().prefHelper.partnerParams;
        j$.util.concurrent.ConcurrentHashMap fb = new j$.util.concurrent.ConcurrentHashMap();
        fb.put("em", "a665a45920422f9d417e4867efdc4fb8a04a1f3fff1fa07e998e86f7f7a27ae3");
        params.params.put("fb", fb);

        GraphResponse body = new GraphResponse();
        body.put("PURCHASE", "name");
        request.onPrepare(body);

        assertEquals(6, request.requestType);
        assertEquals(body, request.post);
        JSONObject partnerData = body.getJSONObject("partner_data");
        assertEquals("a665a45920422f9d417e4867efdc4fb8a04a1f3fff1fa07e998e86f7f7a27ae3",
                partnerData.getJSONObject("fb").getString("em"));
    }
}
