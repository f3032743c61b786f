/*
 * Carries one Gson JsonReader in a final field, so the same reader is used throughout.
 */
package input;

import com.google.gson.stream.JsonReader;

/** com.google.gson.stream.JsonReader as the reflective field code names it: the reader in use. */
public final class ReadContext {
    public final JsonReader reader;

    public ReadContext(JsonReader reader) {
        this.reader = reader;
    }
}
