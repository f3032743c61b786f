package app.support2;

import android.security.keystore.KeyGenParameterSpec;

/** R8's API-23 outline: a KeyGenParameterSpec.Builder for the alias, to encrypt and decrypt (purposes 1 | 2). */
public final class K_2 {
    private K_2() {
    }

    public static KeyGenParameterSpec.Builder a(String alias) {
        return new KeyGenParameterSpec.Builder(alias, 3);
    }
}
