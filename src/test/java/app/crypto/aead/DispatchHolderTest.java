/*
 * Covers three roles: the provider policy that EngineSelector picks on Android, a keyed Mac held
 * per thread, and a DispatchHolder that writes barcodes. The first test makes the JVM look like
 * Android through the java.vendor property and registers empty providers. Its factory lambda
 * records which provider each lookup asked for.
 */
package app.crypto.aead;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.oned.UPCAWriter;

import macconfig.MacParams;

public class DispatchHolderTest {
    @Test
    public void androidPolicyTriesGmsCoreThenAndroidOpenSslThenTheDefaultProvider() throws Exception {
        String vendor = System.getProperty("java.vendor");
        // Provider's constructor is protected, so the providers are made as empty anonymous
        // subclasses.
        Provider gmsCore = new Provider("GmsCore_OpenSSL", 1.0, "test") {
        };
        Provider androidOpenSsl = new Provider("AndroidOpenSSL", 1.0, "test") {
        };
        Security.addProvider(androidOpenSsl);
        Security.addProvider(gmsCore);
        System.setProperty("java.vendor", "The Android Project");
        try {
            List<String> tried = new ArrayList<>();
            CipherProvider policy = new EngineSelector((name, provider) -> {
                tried.add(provider == null ? "default" : provider.getName());
                if (provider == gmsCore) {
                    throw new NoSuchAlgorithmException(name);
                }
                return name;
            }).engine;
            assertTrue(policy instanceof DispatchHolder);
            assertEquals("AES", policy.getInstance("AES"));
            // The GmsCore_OpenSSL lookup throws, so the policy falls back to AndroidOpenSSL, which
            // answers, and the default provider is not asked.
            assertEquals(List.of("GmsCore_OpenSSL", "AndroidOpenSSL"), tried);

            Security.removeProvider("AndroidOpenSSL");
            tried.clear();
            policy.getInstance("AES");
            // With AndroidOpenSSL no longer installed it is skipped, and the lookup falls through
            // to the default, which the lambda sees as a null provider.
            assertEquals(List.of("GmsCore_OpenSSL", "default"), tried);
        } finally {
            // Security providers and system properties are global to the JVM, so they are restored
            // even when an assertion fails.
            System.setProperty("java.vendor", vendor);
            Security.removeProvider("GmsCore_OpenSSL");
            Security.removeProvider("AndroidOpenSSL");
        }
    }

    @Test
    public void macThreadLocalGivesEachThreadItsOwnKeyedMac() throws Exception {
        SecretKeySpec key = new SecretKeySpec("sixteen byte key".getBytes(StandardCharsets.UTF_8), "HMACSHA256");
        MacThreadLocal macs = new MacThreadLocal(new MacParams("HMACSHA256", key));
        Mac expected = Mac.getInstance("HMACSHA256");
        expected.init(key);
        byte[] data = "data".getBytes(StandardCharsets.UTF_8);
        assertArrayEquals(expected.doFinal(data), macs.get().doFinal(data));

        Mac[] other = new Mac[1];
        // A Mac keeps state between its update and doFinal calls, and the thread local gives this
        // second thread a separate instance.
        Thread thread = new Thread(() -> other[0] = macs.get());
        thread.start();
        thread.join();
        assertNotSame(macs.get(), other[0]);
    }

    @Test
    public void upcAIsEncodedAsEan13WithALeadingZeroAndOtherFormatsAreRefused() throws Exception {
        DispatchHolder writer = new DispatchHolder(1);
        assertEquals(new UPCAWriter().encode("036000291452", BarcodeFormat.UPC_A, 200, 200),
                writer.encode("036000291452", 15, null).bits);

        IllegalArgumentException refused = assertThrows(IllegalArgumentException.class, () -> writer.encode("036000291452", 12, null));
        // Format 12 is refused, and the message names QR_CODE as the format it received.
        assertEquals("Can only encode UPC-A, but got QR_CODE", refused.getMessage());
    }
}
