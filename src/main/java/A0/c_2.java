/*
 * Holds a single static no-argument method, n, that does nothing and returns at once.
 */
package A0;

/**
 * R8's API-23 outline that runs before a KeyGenParameterSpec.Builder is made (see
 * app.support.TaggedHandler.createKeySpec); it does nothing on the API levels this build targets.
 */
public final class c_2 {
    private c_2() {
    }

    public static void n() {
    }
}
