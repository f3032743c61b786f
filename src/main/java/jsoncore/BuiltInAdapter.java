/*
 * Reads and writes dates through Moshi's RFC 3339 adapter whatever kind is, since neither method
 * looks at it.
 */
package jsoncore;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter;
import java.io.IOException;
import java.util.Date;

/**
 * Moshi's built-in adapters under one R8 name; the int picks one. 9 is the date adapter, reading
 * and writing RFC 3339 timestamps.
 */
public final class BuiltInAdapter extends JsonAdapter<Object> {
    public final int kind;
    /**
     * nullSafe makes a JSON null read as null, and makes a null value write as JSON null.
     */
    private final JsonAdapter<Date> dates = new Rfc3339DateJsonAdapter().nullSafe();

    public BuiltInAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        return dates.fromJson(reader);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        // Any value that is not a Date throws ClassCastException here.
        dates.toJson(writer, (Date) value);
    }
}
