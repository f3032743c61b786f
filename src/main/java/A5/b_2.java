package A5;

import androidx.core.provider.FontsContractCompat;

/**
 * A name R8 gave several merged classes. As core's FontsContractCompat.FontRequestCallback it is
 * the callback a font request tells (TaggedHandler's CallbackWithHandler role posts to it).
 */
public class b_2 extends FontsContractCompat.FontRequestCallback {
}
