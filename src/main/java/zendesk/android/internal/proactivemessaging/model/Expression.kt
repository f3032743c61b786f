package zendesk.android.internal.proactivemessaging.model

import proactive.ConditionKind
import proactive.OperatorKind
import proactive.PathKind
import proactive.TargetKind
import proactive.ValueKind

/** A campaign's rule, as ExpressionAdapter reads it. */
sealed class Expression {
    /** The fact at [path] of [target], compared by [operator] with [value] (of type [valueType]). */
    data class Condition(
        val target: TargetKind,
        val path: PathKind,
        val operator: OperatorKind,
        val valueType: ValueKind,
        val value: String,
    ) : Expression()

    /** Rules joined by [join]; rules of a type this build does not know are left out. */
    data class Group(val join: ConditionKind, val expressions: List<Expression>) : Expression()
}
