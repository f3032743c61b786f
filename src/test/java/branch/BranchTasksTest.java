/*
 * Runs the Branch configuration tasks on the main looper and reads their effect back from the
 * SDK's shared preferences and auto instance. Each test clears the CoreClient singleton and builds
 * a fresh PluginHost. runOnMain posts its tasks in order and then drains the looper, so later
 * tasks see earlier writes.
 */
package branch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import app.core.CoreClient;

import java.lang.reflect.Field;
import java.util.Map;

import json.JsonData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sdk.BranchInstance;
import sdk.PartnerParams;

@RunWith(RobolectricTestRunner.class)
public class BranchTasksTest {
    /**
     * A 64-character hex value in the form the partner tasks accept; removing one character makes
     * it invalid.
     */
    private static final String HASH = "a665a45920422f9d417e4867efdc4fb8a04a1f3fff1fa07e998e86f7f7a27ae3";

    private final Context context = RuntimeEnvironment.getApplication();
    private final Handler main = new Handler(Looper.getMainLooper());
    private PluginHost host;

    @Before
    public void startBranch() throws Exception {
        Field instance = CoreClient.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        host = new PluginHost(context);
    }

    /**
     * The tasks run in posting order, and all of them finish before this returns.
     */
    private void runOnMain(Runnable... tasks) {
        for (Runnable task : tasks) {
            main.post(task);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Map<String, String> partner(String name) {
        // Returns null when nothing was filed under that partner name.
        PartnerParams params = (PartnerParams) BranchInstance.getAutoInstance(context).prefHelper.partnerParams;
        return (Map<String, String>) params.params.get(name);
    }

    @Test
    public void networkSettingsGoIntoPreferences() {
        BranchInstance.getAutoInstance(context);
        // The second argument picks the setting, as the asserts below read it: 0 connect timeout,
        // 1 timeout, 2 retry count, 3 retry interval.
        runOnMain(new BranchConfigTask(5000, 0), new BranchConfigTask(7000, 1),
                new BranchConfigTask(0, 2), new BranchConfigTask(900, 3));

        SharedPreferences preferences = context.getSharedPreferences("branch_referral_shared_pref", 0);
        assertEquals(5000, preferences.getInt("bnc_connect_timeout", -1));
        assertEquals(7000, preferences.getInt("bnc_timeout", -1));
        // A retry count of 0 is stored, unlike a zero timeout.
        assertEquals(0, preferences.getInt("bnc_retry_count", -1));
        assertEquals(900, preferences.getInt("bnc_retry_interval", -1));
    }

    @Test
    public void outOfRangeSettingsLeaveTheStoredValue() {
        BranchInstance.getAutoInstance(context);
        // A connect timeout of 0 after 5000 leaves 5000; a retry count of -1 and a zero timeout or
        // interval are dropped, so their keys never appear.
        runOnMain(new BranchConfigTask(5000, 0), new BranchConfigTask(0, 0),
                new BranchConfigTask(-1, 2), new BranchConfigTask(0, 1), new BranchConfigTask(0, 3));

        SharedPreferences preferences = context.getSharedPreferences("branch_referral_shared_pref", 0);
        assertEquals(5000, preferences.getInt("bnc_connect_timeout", -1));
        assertFalse(preferences.contains("bnc_retry_count"));
        assertFalse(preferences.contains("bnc_timeout"));
        assertFalse(preferences.contains("bnc_retry_interval"));
    }

    @Test
    public void hashedPartnerParametersAreFiledByPartner() {
        // Index 0 files under fb and 1 under snap; a second name for the same partner joins that
        // partner's map.
        runOnMain(new PartnerParamTask(host, "em", HASH, 0), new PartnerParamTask(host, "ph", HASH, 0),
                new PartnerParamTask(host, "em", HASH.toUpperCase(), 1));

        assertEquals(HASH, partner("fb").get("em"));
        assertEquals(HASH, partner("fb").get("ph"));
        // Upper-case hex is accepted and stored as given.
        assertEquals(HASH.toUpperCase(), partner("snap").get("em"));
    }

    @Test
    public void unhashedPartnerParametersAndDisabledTrackingStoreNothing() {
        // Neither a plain address nor a 63-character hex value is stored.
        runOnMain(new PartnerParamTask(host, "em", "someone@example.com", 0),
                new PartnerParamTask(host, "em", HASH.substring(1), 1));
        assertNull(partner("fb"));
        assertNull(partner("snap"));

        // With tracking disabled, even a valid hash is not filed.
        BranchInstance.getAutoInstance(context).tracking.disabled = true;
        runOnMain(new PartnerParamTask(host, "em", HASH, 0));
        assertNull(partner("fb"));
    }

    @Test
    public void preinstallValuesGoIntoInstallMetadata() {
        // 0 sets the campaign and 1 the partner; the null campaign that follows leaves spring in
        // place.
        runOnMain(new PreinstallTask(host, "spring", 0), new PreinstallTask(host, "oem", 1),
                new PreinstallTask(host, null, 0));

        JsonData metadata = (JsonData) BranchInstance.getAutoInstance(context).prefHelper.installMetadata;
        assertEquals("spring", metadata.optString("preinstall_campaign"));
        assertEquals("oem", metadata.optString("preinstall_partner"));
    }

    @Test
    public void debugFlagReachesTheSdk() {
        BranchInstance.getAutoInstance(context);
        runOnMain(new SetDebugTask(true));
        // The task sets the debug flag on the SDK instance.
        assertTrue(BranchInstance.getInstance().debug);
    }
}
