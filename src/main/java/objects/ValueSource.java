/*
 * Lets an implementation supply only newInstance. Gson's construct calls it, so each construct
 * returns what newInstance returns.
 */
package objects;

import com.google.gson.internal.ObjectConstructor;

/** Gson's ObjectConstructor as the reflective field code names it: newInstance is construct. */
public interface ValueSource<T> extends ObjectConstructor<T> {
    T newInstance();

    @Override
    default T construct() {
        return newInstance();
    }
}
