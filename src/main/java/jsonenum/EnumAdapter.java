/*
 * A forwarder to EnumJsonAdapter.create that cannot be instantiated. The adapter it returns
 * rejects unknown names unless withUnknownFallback gives it a fallback.
 */
package jsonenum;

import com.squareup.moshi.adapters.EnumJsonAdapter;

/** com.squareup.moshi.adapters.EnumJsonAdapter under the name its callers use. */
public final class EnumAdapter {
    private EnumAdapter() {
    }

    public static <T extends Enum<T>> EnumJsonAdapter<T> create(Class<T> enumType) {
        return EnumJsonAdapter.create(enumType);
    }
}
