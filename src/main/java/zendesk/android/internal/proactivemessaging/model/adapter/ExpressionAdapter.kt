/*
 * Moshi adapter for campaign rules. fromJson reads the whole rule as a plain JSON value, then
 * walks that tree recursively. Each object's type picks a condition or a group, and a missing or
 * unconvertible field throws JsonDataException. toJson writes the same shape back, with enums by
 * name.
 */
package zendesk.android.internal.proactivemessaging.model.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import proactive.ConditionKind
import proactive.ExpressionKind
import proactive.OperatorKind
import proactive.PathKind
import proactive.TargetKind
import proactive.ValueKind
import zendesk.android.internal.proactivemessaging.model.Expression

/**
 * Reads a campaign's rule, whose JSON is told apart by its "type": {"type": "CONDITION",
 * "target", "path", "operator", "value_type", "value"} or {"type": "GROUP", "join",
 * "expressions": [...]}. The kinds are read by the mapper's own enum adapters; a rule of an
 * unknown type reads as null, and a group leaves it out. Rules are written in the same form.
 */
class ExpressionAdapter {
    @FromJson
    fun fromJson(
        reader: JsonReader,
        types: JsonAdapter<ExpressionKind>,
        joins: JsonAdapter<ConditionKind>,
        targets: JsonAdapter<TargetKind>,
        paths: JsonAdapter<PathKind>,
        operators: JsonAdapter<OperatorKind>,
        values: JsonAdapter<ValueKind>,
    ): Expression? {
        fun read(json: Any?): Expression? {
            // Every error names the same reader.path, since the reader has already consumed the
            // whole value.
            val fields = json as? Map<*, *> ?: throw JsonDataException("Expected an expression object at ${reader.path}")
            // A null result, as from an absent key, counts as missing and throws.
            fun <T> JsonAdapter<T>.field(name: String): T =
                fromJsonValue(fields[name]) ?: throw JsonDataException("Missing $name at ${reader.path}")
            return when (types.field("type")) {
                // value is optional: absent or null gives "", and a number gives its toString, so
                // JSON 3 becomes "3.0" because readJsonValue yields doubles.
                ExpressionKind.CONDITION -> Expression.Condition(
                    targets.field("target"),
                    paths.field("path"),
                    operators.field("operator"),
                    values.field("value_type"),
                    fields["value"]?.toString() ?: "",
                )
                // A missing or non-array expressions gives an empty group; children reading as
                // null are dropped, but malformed ones still throw.
                ExpressionKind.GROUP -> Expression.Group(
                    joins.field("join"),
                    (fields["expressions"] as? List<*>).orEmpty().mapNotNull { read(it) },
                )
                // Null drops the rule inside a group and makes the top-level result null.
                ExpressionKind.UNKNOWN -> null
            }
        }
        return read(reader.readJsonValue())
    }

    @ToJson
    fun toJson(writer: JsonWriter, expression: Expression?) {
        writer.jsonValue(expression?.let(::toJsonValue))
    }

    private fun toJsonValue(expression: Expression): Map<String, Any?> = when (expression) {
        is Expression.Condition -> mapOf(
            "type" to ExpressionKind.CONDITION.name,
            "target" to expression.target.name,
            "path" to expression.path.name,
            "operator" to expression.operator.name,
            "value_type" to expression.valueType.name,
            "value" to expression.value,
        )
        is Expression.Group -> mapOf(
            "type" to ExpressionKind.GROUP.name,
            "join" to expression.join.name,
            "expressions" to expression.expressions.map(::toJsonValue),
        )
    }
}
