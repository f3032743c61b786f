/*
 * Holds the map from JSON property name to FieldBinding that ReflectiveEntry.read looks each name
 * up in, keeping the map it is given rather than a copy.
 */
package app.reflect;

import java.util.Map;

/** Gson's ReflectiveTypeAdapterFactory.FieldsData as the reflective field code names it. */
public final class EntryDescriptor {
    public final Map<String, FieldBinding> deserializedFields;

    public EntryDescriptor(Map<String, FieldBinding> deserializedFields) {
        this.deserializedFields = deserializedFields;
    }
}
