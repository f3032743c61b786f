package proactive

// The kinds a proactive-messaging campaign is described with. The backend names them in upper
// snake case; a kind this build does not know reads as UNKNOWN (see the SDK's JSON mapper).

/** What starts a campaign's evaluation. */
enum class TriggerKind { SCREEN_VISIT, TIME_IN_APP, UNKNOWN }

/** How often a campaign may be shown to a user. */
enum class FrequencyKind { ONCE, ONCE_PER_SESSION, EVERY_TIME, UNKNOWN }

/** A node of a campaign's rule: one condition, or a group of rules. */
enum class ExpressionKind { CONDITION, GROUP, UNKNOWN }

/** How a group's rules are joined. */
enum class ConditionKind { ALL, ANY, UNKNOWN }

/** Where a condition reads its fact. */
enum class TargetKind { VISIT, USER, UNKNOWN }

/** Which fact of the target a condition reads. */
enum class PathKind { SCREEN_NAME, DURATION_SECONDS, LOCALE, UNKNOWN }

/** How a condition compares the fact with its value. */
enum class OperatorKind { EQUALS, NOT_EQUALS, CONTAINS, GREATER_THAN, LESS_THAN, UNKNOWN }

/** The type of a condition's value. */
enum class ValueKind { STRING, NUMBER, BOOLEAN, UNKNOWN }
