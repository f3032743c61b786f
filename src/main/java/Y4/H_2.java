/*
 * Holds one Moshi instance and forwards adapter lookups for a class to it, so the outcome for
 * unsupported types is Moshi's.
 */
package Y4;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/** com.squareup.moshi.Moshi under its R8 name, holding the real one. */
public class H_2 {
    public final Moshi moshi;

    public H_2(Moshi moshi) {
        this.moshi = moshi;
    }

    public <T> JsonAdapter<T> adapter(Class<T> type) {
        return moshi.adapter(type);
    }
}
