/*
 * Satisfies JsonSerializer by carrying one JsonEngine, fixed at construction and read through
 * engine.
 */
package serialization;

import jsonengine.JsonEngine;

/** The JSON serializer over the JSON engine (Moshi) that DispatchHolder's kind 16 provides. */
public class EngineSerializer implements JsonSerializer {
    public final JsonEngine engine;

    public EngineSerializer(JsonEngine engine) {
        this.engine = engine;
    }
}
