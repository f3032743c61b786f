/*
 * Collects Moshi adapters into one builder through chainable calls. kind is stored but never read
 * here.
 */
package jsonbuild;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import java.lang.reflect.Type;

/**
 * com.squareup.moshi.Moshi.Builder as the SDK's component factory names it. The int is the R8
 * merged class's id; 2 is the builder.
 */
public class JsonAdapterRegistry {
    public final int kind;
    public final Moshi.Builder builder = new Moshi.Builder();

    public JsonAdapterRegistry(int kind) {
        this.kind = kind;
    }

    public <T> JsonAdapterRegistry add(Type type, JsonAdapter<T> adapter) {
        // Registers the adapter for exactly this type. Adapters added earlier take precedence over
        // later ones.
        builder.add(type, adapter);
        return this;
    }

    public JsonAdapterRegistry addAdapter(Object adapter) {
        // Always goes to Moshi.Builder.add(Object), the overload for objects with @ToJson or
        // @FromJson methods.
        builder.add(adapter);
        return this;
    }
}
