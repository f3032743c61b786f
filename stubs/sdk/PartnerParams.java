// Stands in for the Branch SDK's partner parameters (io.branch.referral.BranchPartnerParameters):
// hashed values by partner ("fb", "snap") and by key.
package sdk;

import java.util.concurrent.ConcurrentHashMap;

public final class PartnerParams {
    public final ConcurrentHashMap params = new ConcurrentHashMap();

    /** A SHA-256 hash in hex: 64 hex digits. */
    public static boolean isSha256Hash(String value) {
        return value != null && value.matches("[0-9a-fA-F]{64}");
    }
}
