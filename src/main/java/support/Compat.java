/*
 * Maps a 1-based number to the enum constant at that number minus one and asks it; 0 or a
 * too-large number throws ArrayIndexOutOfBoundsException.
 */
package support;

import com.google.crypto.tink.config.internal.TinkFipsUtil;

/**
 * Tink's TinkFipsUtil.AlgorithmFipsCompatibility, unboxed by R8: 1 is ALGORITHM_NOT_FIPS and 2
 * ALGORITHM_REQUIRES_BORINGCRYPTO.
 */
public final class Compat {
    private Compat() {}

    public static boolean isCompatible(int compatibility) {
        return TinkFipsUtil.AlgorithmFipsCompatibility.values()[compatibility - 1].isCompatible();
    }
}
