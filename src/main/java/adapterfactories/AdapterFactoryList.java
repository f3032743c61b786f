/*
 * Only forwards kind to JsonAdapterRegistry's constructor; all behaviour comes from that class.
 */
package adapterfactories;

/** com.squareup.moshi.Moshi.Builder under the name its callers use (see JsonAdapterRegistry). */
public class AdapterFactoryList extends jsonbuild.JsonAdapterRegistry {
    public AdapterFactoryList(int kind) {
        super(kind);
    }
}
