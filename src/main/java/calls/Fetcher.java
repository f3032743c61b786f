/*
 * Lets implementers write getType and subscribe while Retrofit calls responseType and adapt on
 * them.
 */
package calls;

import java.lang.reflect.Type;

/** retrofit2.CallAdapter under the name its implementers use: {@code getType} responseType, {@code subscribe} adapt. */
public interface Fetcher extends retrofit2.CallAdapter<Object, Object> {
    Type getType();

    Object subscribe(Observable call);

    @Override
    default Type responseType() {
        return getType();
    }

    /**
     * Each adapt wraps the raw call in a new Observable before handing it to subscribe.
     */
    @Override
    default Object adapt(retrofit2.Call<Object> call) {
        return subscribe(new Observable(call));
    }
}
