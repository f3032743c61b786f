package app.json;

/** com.squareup.moshi.Moshi under the name its callers use, built from a builder. */
public class Moshi extends Y4.H_2 {
    public Moshi(app.adapters.AdapterFactoryList builder) {
        super(builder.builder.build());
    }
}
