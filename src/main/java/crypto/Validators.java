package crypto;

import java.security.InvalidAlgorithmParameterException;

/** Tink's {@link com.google.crypto.tink.subtle.Validators}. */
public final class Validators {
    private Validators() {}

    public static void validateAesKeySize(int sizeInBytes) throws InvalidAlgorithmParameterException {
        com.google.crypto.tink.subtle.Validators.validateAesKeySize(sizeInBytes);
    }
}
