package records

import app.events.ConversationEvent

/** What one action came to: the effect its processor gave, and the public events it maps to. */
class DataRecord(
    @JvmField val effect: ConversationEvent?,
    @JvmField val events: List<lorlavex.state.ConversationEvent>,
)
