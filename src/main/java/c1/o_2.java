/*
 * Wraps Coil request parameters for key lookup; i returns the value stored under the key, or null
 * when the key is absent.
 */
package c1;

import coil.request.Parameters;

/** coil.request.Parameters: i(key) is value(key). */
public final class o_2 {
    public final Parameters parameters;

    public o_2(Parameters parameters) {
        this.parameters = parameters;
    }

    public Object i(String key) {
        return parameters.value(key);
    }
}
