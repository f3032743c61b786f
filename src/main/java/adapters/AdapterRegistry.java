/*
 * Builds a Moshi from the given builder's builder field once, at construction, and holds it.
 */
package adapters;

/** com.squareup.moshi.Moshi under the name its callers use, built from a builder. */
public class AdapterRegistry extends Y4.H_2 {
    public AdapterRegistry(adapterfactories.AdapterFactoryList builder) {
        super(builder.builder.build());
    }
}
